/*
 * Watches global focus changes. When the newly focused view lies inside the held NestedScrollView
 * while the IME is showing, it posts an AuthInsetsRunnable of kind 1 for that scroll view. It
 * finds this out by walking the focused view's ancestors until it reaches the scroll view or the
 * top of the hierarchy.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

public final class ScrollToFocusedChildListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final NestedScrollView scrollView;

    public ScrollToFocusedChildListener(NestedScrollView nestedScrollView) {
        this.scrollView = nestedScrollView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        // When focus leaves all views the new view is null, and nothing is done.
        if (view2 != null) {
            View view3 = view2;
            while (view3 != null) {
                NestedScrollView nestedScrollView = this.scrollView;
                // The scroll view itself counts as a match, so focus placed directly on it
                // triggers the same check.
                if (view3.equals(nestedScrollView)) {
                    // 8 is the IME insets type
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(nestedScrollView);
                    if (insets != null && insets.isVisible(8)) {
                        // Posting defers the work to a later pass of the message queue, after the
                        // current focus change has finished.
                        nestedScrollView.post(new AuthInsetsRunnable(nestedScrollView, 1));
                        return;
                    }
                    return;
                }
                ViewParent parent = view3.getParent();
                // The root view's parent is a ViewRootImpl, not a View, so the walk ends there
                // without a match.
                if (parent instanceof View) {
                    view3 = (View) parent;
                } else {
                    view3 = null;
                }
            }
        }
    }
}
