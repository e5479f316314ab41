/*
 * Runnable that pushes a snapshot of playback progress into the embed activity's player controls
 * and marks the embed state ready for syncing. Position, duration and buffered position are
 * captured at construction, so the time bar shows the values from when the task was created, not
 * from when it runs. After updating the bar it hides the loading indicator and the shutter, sets
 * syncReady, then applies a pending playback speed change.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.ActivityEmbedBinding;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.ui.state.main.embed.EmbedState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

public final class EmbedPlaybackSyncTask implements Runnable {
    public final EmbedActivity activity;
    public final float bufferedPosition;
    public final long duration;
    public final long position;

    public EmbedPlaybackSyncTask(EmbedActivity embedActivity, long position, long duration, float bufferedPosition) {
        this.activity = embedActivity;
        this.position = position;
        this.duration = duration;
        this.bufferedPosition = bufferedPosition;
    }

    @Override
    public final void run() {
        EmbedActivity embedActivity = this.activity;
        ActivityEmbedBinding activityEmbedBinding = embedActivity.binding;
        if (activityEmbedBinding == null) {
            activityEmbedBinding = null;
        }
        activityEmbedBinding.control.timeBar.setPosition(this.position);
        ActivityEmbedBinding activityEmbedBinding2 = embedActivity.binding;
        if (activityEmbedBinding2 == null) {
            activityEmbedBinding2 = null;
        }
        activityEmbedBinding2.control.timeBar.setDuration(this.duration);
        ActivityEmbedBinding activityEmbedBinding3 = embedActivity.binding;
        if (activityEmbedBinding3 == null) {
            activityEmbedBinding3 = null;
        }
        // The float buffered position is cast to long, dropping its fraction: 1234.9 becomes 1234.
        activityEmbedBinding3.control.timeBar.setBufferedPosition((long) this.bufferedPosition);
        ActivityEmbedBinding activityEmbedBinding4 = embedActivity.binding;
        if (activityEmbedBinding4 == null) {
            activityEmbedBinding4 = null;
        }
        ViewsKt.hide(activityEmbedBinding4.control.loadingProgressBar);
        ActivityEmbedBinding activityEmbedBinding5 = embedActivity.binding;
        if (activityEmbedBinding5 == null) {
            activityEmbedBinding5 = null;
        }
        ViewsKt.hide(activityEmbedBinding5.shutter);
        embedActivity.getPresenter().getState().syncReady = true;
        // The pending flag is cleared before the speed is applied, so a pending change is applied
        // once and later runs skip it until the flag is set again.
        if (embedActivity.getPresenter().getState().playbackSpeedPending) {
            embedActivity.getPresenter().getState().playbackSpeedPending = false;
            embedActivity.updateCurrentPlaybackSpeed();
        }
    }
}
