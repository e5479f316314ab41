/*
 * Error callback for FeedTabPresenter requests: every kind prints the stack trace. Kind 1 also
 * marks the tab state as failed and then picks how to report the failure, while any other kind
 * just tells the view it failed.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter;
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedErrorHandler implements Function1 {
    public final int kind;
    public final FeedTabPresenter presenter;

    public FeedErrorHandler(FeedTabPresenter feedTabPresenter, int i) {
        this.kind = i;
        this.presenter = feedTabPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FeedTabPresenter feedTabPresenter = this.presenter;
        Throwable err = (Throwable) obj;
        switch (i) {
            case 0:
                int i2 = FeedTabPresenter.initialPage;
                err.printStackTrace();
                ((ArticleDelegateContract.View) feedTabPresenter.getViewState()).onFailed();
                return unit;
            case 1:
                int i3 = FeedTabPresenter.initialPage;
                err.printStackTrace();
                FeedTabState feedTabState = (FeedTabState) feedTabPresenter.getState();
                // The state is updated before either branch below runs, so it shows the error
                // however the failure is then reported.
                feedTabState.isLoading = false;
                feedTabState.isError = true;
                // With an empty UI controller, the view's onFailed reports the failure for the
                // whole tab; once items are present, the presenter's onLoadFailed handles it
                // instead.
                if (feedTabPresenter.uiController.isEmpty()) {
                    ((ArticleDelegateContract.View) feedTabPresenter.getViewState()).onFailed();
                } else {
                    feedTabPresenter.onLoadFailed();
                }
                return unit;
            default:
                int i4 = FeedTabPresenter.initialPage;
                err.printStackTrace();
                ((ArticleDelegateContract.View) feedTabPresenter.getViewState()).onFailed();
                return unit;
        }
    }
}
