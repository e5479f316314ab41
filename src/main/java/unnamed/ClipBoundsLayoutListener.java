/*
 * Recomputes the target view's clip bounds on every layout change so only the part horizontally
 * inside the scroll view is drawn. Both window locations are re-read each time because layout can
 * move either view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/* Clips the target view horizontally to the bounds of the scroll view on every layout pass. */
public final class ClipBoundsLayoutListener implements View.OnLayoutChangeListener {
    public final Rect clipRect;
    public final NestedScrollView scrollView;
    /**
     * Reused buffer for the scroll view's window position; getLocationInWindow needs at least two
     * elements.
     */
    public final int[] scrollLocation;
    public final View targetView;
    public final int[] targetLocation;

    public ClipBoundsLayoutListener(View view, int[] targetLocation, NestedScrollView nestedScrollView, int[] scrollLocation, Rect rect) {
        this.targetView = view;
        this.targetLocation = targetLocation;
        this.scrollView = nestedScrollView;
        this.scrollLocation = scrollLocation;
        this.clipRect = rect;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View target = this.targetView;
        int[] location = this.targetLocation;
        target.getLocationInWindow(location);
        NestedScrollView nestedScrollView = this.scrollView;
        nestedScrollView.getLocationInWindow(this.scrollLocation);
        // Window coordinates are turned into the target's own coordinates. Example: target at
        // x=100, scroll view at x=20, width 300 gives left -80 and right 220.
        int offset = -location[0];
        int[] scrollPosition = this.scrollLocation;
        // Vertically the clip covers the target's full height, so only horizontal overflow is
        // hidden.
        this.clipRect.set(offset + scrollPosition[0], 0, (nestedScrollView.getWidth() - location[0]) + scrollPosition[0], target.getHeight());
        target.setClipBounds(this.clipRect);
    }
}
