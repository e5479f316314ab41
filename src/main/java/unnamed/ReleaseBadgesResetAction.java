/*
 * RxJava Action that, when run, clears the presenter's isUpdating flag.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;

import io.reactivex.functions.Action;

public final class ReleaseBadgesResetAction implements Action {
    /**
     * Both branches of run do the same thing, so the value passed here does not change the
     * outcome.
     */
    public final int actionType;
    public final ReleaseBadgesPresenter presenter;

    public ReleaseBadgesResetAction(int i, ReleaseBadgesPresenter releaseBadgesPresenter) {
        this.actionType = i;
        this.presenter = releaseBadgesPresenter;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                this.presenter.isUpdating = false;
                return;
            default:
                this.presenter.isUpdating = false;
                return;
        }
    }
}
