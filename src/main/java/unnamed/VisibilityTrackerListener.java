/*
 * Called when a RecyclerView's item animations finish; it calls lll1Illll(false) on the held
 * EpoxyVisibilityTracker.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyVisibilityTracker;

public final class VisibilityTrackerListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final EpoxyVisibilityTracker tracker;

    public VisibilityTrackerListener(EpoxyVisibilityTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onAnimationsFinished() {
        this.tracker.lll1Illll(false);
    }
}
