/*
 * One object serves two callback roles, keyed by a numeric id. As an Rx Action it hides the
 * parsing progress view, but only while that id is still the presenter's current request. As r13
 * it forwards the target, the id and the received value to si0.a.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;

import io.reactivex.functions.Action;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class EpisodeProgressAction implements Action, r13 {
    public final Object target;
    public final long id;

    public EpisodeProgressAction(Object obj, long j) {
        this.target = obj;
        this.id = j;
    }

    @Override
    public void run() {
        EpisodesPresenter episodesPresenter = (EpisodesPresenter) this.target;
        // Guard against stale work: if a newer request has replaced this id, finishing the old one
        // must not hide the newer request's progress view.
        if (episodesPresenter.isCurrentRequest(this.id)) {
            episodesPresenter.getViewState().onHideParsingProgressView();
        }
    }

    @Override
    public void invoke(Object obj) {
        // run needs an EpisodesPresenter target and invoke needs an oe target; a target of the
        // wrong type fails with ClassCastException.
        si0.a((oe) this.target, this.id, (qe) obj);
    }
}
