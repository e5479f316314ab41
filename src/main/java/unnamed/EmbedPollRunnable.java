/*
 * Drives two self-repeating timers for the embedded video player. Each run asks the view for one
 * update, then re-posts the presenter's stored runnable on its handler as long as the matching
 * state flag stays set.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter;
import com.lanvolix.anixartd.presentation.main.embed.EmbedView;
import com.lanvolix.anixartd.ui.state.main.embed.EmbedState;

public final class EmbedPollRunnable implements Runnable {
    public final int classId;
    public final EmbedPresenter presenter;

    public EmbedPollRunnable(EmbedPresenter embedPresenter, int i) {
        this.classId = i;
        this.presenter = embedPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EmbedPollRunnable embedPollRunnable;
        EmbedPollRunnable embedPollRunnable2;
        int i = this.classId;
        EmbedPresenter embedPresenter2 = this.presenter;
        switch (i) {
            case 0:
                embedPresenter2.getViewState().pollVideoPlayerCurrentPosition(null);
                // Clearing the flag stops the loop at the next tick: a run that is already queued
                // still updates once, then sees the flag off and does not re-post. A 500 ms delay
                // gives two position polls per second.
                if (embedPresenter2.getState().isPollingPosition) {
                    embedPollRunnable = embedPresenter2.positionPollRunnable;
                    embedPresenter2.handler.postDelayed(embedPollRunnable, 500L);
                }
                return;
            default:
                embedPresenter2.getViewState().updateVideoPlayerCurrentTime();
                if (embedPresenter2.getState().isUpdatingTime) {
                    embedPollRunnable2 = embedPresenter2.timeUpdateRunnable;
                    // A 17 ms delay between ticks gives about 59 time updates per second.
                    embedPresenter2.handler.postDelayed(embedPollRunnable2, 17L);
                }
                return;
        }
    }
}
