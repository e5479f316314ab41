/*
 * Pre-draw hook for the main activity that keeps the top padding of its fragment container in step
 * with the visible fragment. Before each frame it reads the current fragment from the navigation
 * controller and records whether that fragment draws under the status bar. It then sets the
 * container's top padding to 0 or to the status bar height. Only kind 0 is handled; any other kind
 * throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.databinding.ActivityMainBinding;
import com.lanvolix.anixartd.ui.DrawsUnderStatusBar;
import com.lanvolix.anixartd.ui.activity.MainActivity;


import kotlin.jvm.functions.Function0;


public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PreDrawAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final boolean onPreDraw() {
        int i = this.kind;
        int i2 = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                Fragment fragment = mainActivity.fragNavController.getCurrentFragment();
                // With no current fragment, or one that is not visible, the frame proceeds and
                // nothing changes.
                if (fragment == null || !fragment.isVisible()) {
                    return true;
                }
                // Pad the container below the status bar unless the fragment draws under it
                mainActivity.isNavHidden = fragment instanceof DrawsUnderStatusBar;
                if (!(fragment instanceof DrawsUnderStatusBar)) {
                    i2 = mainActivity.statusBarHeight;
                }
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding == null) {
                    activityMainBinding = null;
                }
                // When the padding already matches, the frame goes ahead untouched, so the steady
                // state does no layout work.
                if (activityMainBinding.container.getPaddingTop() == i2) {
                    return true;
                }
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 == null) {
                    activityMainBinding2 = null;
                }
                View view = activityMainBinding2.container;
                // Only the top edge changes. Returning false cancels this frame so that the next
                // one is drawn with the new padding. For example, a padding of 0 becomes
                // statusBarHeight when a fragment that does not draw under the status bar is
                // shown.
                view.setPadding(view.getPaddingLeft(), i2, view.getPaddingRight(), view.getPaddingBottom());
                return false;
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
