/*
 * RxJava Action that, when run, tells the episodes presenter's view to hide a progress indicator,
 * with kind choosing which one.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesView;

import io.reactivex.functions.Action;

public final class EpisodesViewAction implements Action {
    public final int kind;
    public final EpisodesPresenter presenter;

    public EpisodesViewAction(EpisodesPresenter episodesPresenter, int i) {
        this.kind = i;
        this.presenter = episodesPresenter;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 hide the general progress view; 2 and any other value, negatives included,
        // hide the parsing progress view, so an unexpected kind never throws.
        switch (this.kind) {
            case 0:
                this.presenter.getViewState().onHideProgressView();
                return;
            case 1:
                this.presenter.getViewState().onHideProgressView();
                return;
            case 2:
                this.presenter.getViewState().onHideParsingProgressView();
                return;
            default:
                this.presenter.getViewState().onHideParsingProgressView();
                return;
        }
    }
}
