/*
 * RxJava completion action for the notifications presenter: kind 0 hides both the progress and the
 * refresh views, and every other kind decrements the presenter's loading counter.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter;

import io.reactivex.functions.Action;

public final class NotificationsCompletionAction implements Action {

    public final NotificationsPresenter presenter;

    public final int kind;

    public NotificationsCompletionAction(NotificationsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        NotificationsPresenter notificationsPresenter = this.presenter;
        switch (i) {
            case 0:
                notificationsPresenter.getViewState().onHideProgressView();
                notificationsPresenter.getViewState().onHideRefreshView();
                break;
            default:
                // Each run lowers the shared counter by exactly one, with no floor at zero.
                notificationsPresenter.loadingCount--;
        }
    }
}
