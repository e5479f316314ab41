/*
 * Toggles an episode's watched mark on a long press by reporting the opposite of the model's
 * current state to the model's listener. Both kinds run the same steps.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController;
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeModel;

public final class EpisodeLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ EpisodeModel model;

    public /* synthetic */ EpisodeLongClickListener(EpisodeModel episodeModel, int i) {
        this.kind = i;
        this.model = episodeModel;
    }

    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeModel episodeModel = this.model;
                EpisodesUiController.Listener listener = episodeModel.listener;
                if (listener == null) {
                    listener = null;
                }
                // Passes the negated flag together with the episode number. For example, an
                // episode whose isWatched is true is reported as false. The model's own flag is
                // not changed here.
                listener.onWatchedChanged(episodeModel.episodeNumber, !episodeModel.isWatched);
                // Returning true marks the long press as consumed, so the view does not also
                // perform its normal click.
                return true;
            default:
                EpisodeModel episodeModel2 = this.model;
                EpisodesUiController.Listener listener2 = episodeModel2.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onWatchedChanged(episodeModel2.episodeNumber, !episodeModel2.isWatched);
                return true;
        }
    }
}
