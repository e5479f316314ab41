/*
 * Subscribe-time callback for loading release votes. It shows the progress and refresh indicators
 * according to two flags captured at construction. Both variant branches run the same steps.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVoteView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

public final class ReleaseVoteLoadingAction implements Function1 {
    public final int variant;
    /**
     * When true, the progress view is shown as soon as the request subscribes.
     */
    public final boolean showProgress;
    public final ProfileReleaseVotePresenter presenter;
    /**
     * When true, the refresh view is shown. With both flags true both indicators appear, and with
     * both false the callback does nothing.
     */
    public final boolean showRefresh;

    public ReleaseVoteLoadingAction(boolean showProgress, ProfileReleaseVotePresenter presenter, boolean showRefresh, int variant) {
        this.variant = variant;
        this.showProgress = showProgress;
        this.presenter = presenter;
        this.showRefresh = showRefresh;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean showRefresh = this.showRefresh;
        MvpPresenter presenter = this.presenter;
        boolean showProgress = this.showProgress;
        // Passing anything other than a Disposable throws ClassCastException before any view call.
        Disposable disposable = (Disposable) value;
        switch (variant) {
            case 0:
                if (showProgress) {
                    ((ProfileReleaseVoteView) presenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileReleaseVoteView) presenter.getViewState()).onShowRefreshView();
                }
                return unit;
            default:
                if (showProgress) {
                    ((ProfileReleaseVoteView) presenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileReleaseVoteView) presenter.getViewState()).onShowRefreshView();
                }
                return unit;
        }
    }
}
