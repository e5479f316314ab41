/*
 * Click action for an episode-type row tied to a channel; it takes the clicked View and returns
 * Unit. Actions 0 and 1 report a channel subscribe click, and other actions report a channel click
 * through the presenter's view state. Every branch fetches the listener from the model at click
 * time and passes the model's channelId.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController;
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeTypeWithChannelModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeClickAction implements Function1 {

    public final int action;

    public final EpisodeTypeWithChannelModel model;

    public EpisodeClickAction(EpisodeTypeWithChannelModel episodeTypeWithChannelModel, int i) {
        this.action = i;
        this.model = episodeTypeWithChannelModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.action) {
            case 0:
                EpisodesUiController.Listener listener = this.model.getListener();
                if (listener == null) {
                    listener = null;
                }
                // The second argument is the subscribe flag: action 0 sends true and action 1
                // sends false, with the same channel id.
                listener.onChannelSubscribeClick(this.model.channelId, true);
                break;
            case 1:
                EpisodesUiController.Listener listener2 = this.model.getListener();
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onChannelSubscribeClick(this.model.channelId, false);
                break;
            case 2:
                EpisodesUiController.Listener listener3 = this.model.getListener();
                if (listener3 == null) {
                    listener3 = null;
                }
                // For actions 2 and above, the model's listener must be an
                // EpisodesPresenter.Listener, or this cast throws ClassCastException. Going
                // through it reaches the presenter's view state rather than the UiController
                // listener interface.
                EpisodesPresenter.Listener episodesPresenter$listener$1 = (EpisodesPresenter.Listener) listener3;
                episodesPresenter$listener$1.getPresenter().getViewState().onChannelClick(this.model.channelId);
                break;
            default:
                EpisodesUiController.Listener listener4 = this.model.getListener();
                if (listener4 == null) {
                    listener4 = null;
                }
                EpisodesPresenter.Listener episodesPresenter$listener$12 = (EpisodesPresenter.Listener) listener4;
                episodesPresenter$listener$12.getPresenter().getViewState().onChannelClick(this.model.channelId);
                break;
        }
        return Unit.INSTANCE;
    }
}
