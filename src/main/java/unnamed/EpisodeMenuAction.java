/*
 * Acts on one EpisodeModel, with the action picked by a variant fixed at construction. Variants 0
 * and 2 open the model's options menu. Variant 1 and any other value both find the episode in the
 * presenter's state by position and ask the view state for a disclaimer: for download or for the
 * episode itself. The View argument is cast but not otherwise used.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.PopupMenu;

import com.lanvolix.anixartd.database.entity.episode.Episode;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController;
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeModel;
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodeMenuAction implements Function1 {
  public final  EpisodeModel episodeModel;

  public EpisodeMenuAction(final  EpisodeModel playbackSessionInfo, final  int variant) {
    this.variant = variant;
    this.episodeModel = playbackSessionInfo;
  }

  
   @Override
  public final  Object invoke(final  Object it) {
    final  int variant = this.variant;
    final  EpisodeModel playbackSessionInfo = this.episodeModel;
    final  View download = (View)it;
    switch (variant) {
      case 0: {
        final  PopupMenu optionsMenu = playbackSessionInfo.optionsMenu;
        // A model whose menu was never set is ignored rather than failing.
        if (optionsMenu != null) {
          optionsMenu.show();
        }
        return Unit.INSTANCE;
      }
      
      case 1: {
        final  EpisodesUiController.Listener listener = playbackSessionInfo.listener;
        // Both branches of the conditional yield the same reference, so a null listener stays null
        // and the getPresenter call below then throws.
        final  EpisodesUiController.Listener listener2 = listener == null ? null : listener;
        final  int episodeNumber = playbackSessionInfo.episodeNumber;
        // The listener must be an EpisodesPresenter.Listener, or the cast throws.
        final  EpisodesPresenter presenter = ((EpisodesPresenter.Listener) listener2).getPresenter();
        // Linear scan that keeps the first episode whose position equals episodeNumber; with
        // episodes at positions 1, 2, 3 and episodeNumber 2, the second one is picked and the loop
        // stops.
        Object episode = null;
        for (final  Object next : presenter.getState().episodes) {
          if (((Episode)next).getPosition() == episodeNumber) {
            episode = next;
            break;
          }
        }
        final  Episode episode2 = (Episode)episode;
        // No matching position means no disclaimer is shown and the call does nothing.
        if (episode2 != null) {
          presenter.getViewState().onDownloadEpisodeDisclaimer(episode2);
        }
        return Unit.INSTANCE;
      }
      
      case 2: {
        final  PopupMenu optionsMenu2 = playbackSessionInfo.optionsMenu;
        if (optionsMenu2 != null) {
          optionsMenu2.show();
        }
        return Unit.INSTANCE;
      }
      
      // Any variant other than 0, 1 or 2 lands here; it repeats the lookup of variant 1 but
      // requests the general episode disclaimer.
      default: {
        final  EpisodesUiController.Listener listener3 = playbackSessionInfo.listener;
        final  EpisodesUiController.Listener listener4 = listener3 == null ? null : listener3;
        final  int episodeNumber2 = playbackSessionInfo.episodeNumber;
        final  EpisodesPresenter presenter2 = ((EpisodesPresenter.Listener) listener4).getPresenter();
        Object episode3 = null;
        for (final  Object next2 : presenter2.getState().episodes) {
          if (((Episode)next2).getPosition() == episodeNumber2) {
            episode3 = next2;
            break;
          }
        }
        final  Episode episode4 = (Episode)episode3;
        if (episode4 != null) {
          presenter2.getViewState().onEpisodeDisclaimer(episode4);
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final  int variant;
}
