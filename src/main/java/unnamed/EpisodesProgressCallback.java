/*
 * Reacts to a subscription for EpisodesPresenter by showing the progress view when showProgress is
 * set. All three id branches run identical code, so id does not change the result. The Disposable
 * argument is only cast.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpisodesProgressCallback implements Function1 {

    public final EpisodesPresenter presenter;
    /**
     * Fixed at construction. When it is false, invoke returns Unit without touching the view.
     */
    public final boolean showProgress;
    public final int id;

    public EpisodesProgressCallback(
            final boolean showProgress,
            final EpisodesPresenter presenter,
            final int id) {
        this.id = id;
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.id) {
            case 0: {
                // The cast makes any non-Disposable argument throw ClassCastException before
                // anything is shown. A null passes the cast.
                final Disposable disposable = (Disposable) value;
                if (this.showProgress) {
                    this.presenter.getViewState().onShowProgressView();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Disposable disposable = (Disposable) value;
                if (this.showProgress) {
                    this.presenter.getViewState().onShowProgressView();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Disposable disposable = (Disposable) value;
                if (this.showProgress) {
                    this.presenter.getViewState().onShowProgressView();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
