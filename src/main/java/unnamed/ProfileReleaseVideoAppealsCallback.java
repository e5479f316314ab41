/*
 * Serves as one of three presenter callbacks for the profile's release video appeals list, chosen
 * by kind: a failed delete, a loaded page, or a failed page load. Page results are appended to the
 * appeals list in the presenter's state. The UI controller is then given the whole list, a flag
 * for whether more pages may follow, and a second flag that only the failure branch sets.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter;
import com.lanvolix.anixartd.ui.controller.main.profile.videos.ProfileReleaseVideoAppealsUiController;
import com.lanvolix.anixartd.ui.state.main.profile.videos.ProfileReleaseVideoAppealsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileReleaseVideoAppealsCallback implements Function1 {
    public final int kind;
    public final ProfileReleaseVideoAppealsPresenter presenter;

    public ProfileReleaseVideoAppealsCallback(ProfileReleaseVideoAppealsPresenter profileReleaseVideoAppealsPresenter, int i) {
        this.kind = i;
        this.presenter = profileReleaseVideoAppealsPresenter;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit;
        switch (kind) {
            case 0:
                // Delete failures are logged and reported to the view, and the list is left
                // unchanged.
                Throwable throwable = (Throwable) arg;
                throwable.printStackTrace();
                this.presenter.getViewState().onReleaseVideoAppealDeleteFailed();
                unit = Unit.INSTANCE;
                break;
            case 1:
                PageableResponse pageableResponse = (PageableResponse) arg;
                // An unsuccessful response changes neither the state nor the controller.
                if (pageableResponse.isSuccess()) {
                    ProfileReleaseVideoAppealsState state = this.presenter.getState();
                    List content = pageableResponse.getContent();
                    pageableResponse.getTotalCount();
                    // Each page is appended after the appeals already held, so pages must arrive
                    // in order. The first page also marks the state as initialized.
                    ArrayList list = state.appeals;
                    boolean dataLoaded = state.isInitialized();
                    if (!dataLoaded) {
                        if (dataLoaded) {
                            list.clear();
                        }
                        list.addAll((Collection) content);
                        state.setInitialized(true);
                    } else {
                        list.addAll((Collection) content);
                    }
                    ProfileReleaseVideoAppealsUiController profileReleaseVideoAppealsUiController = this.presenter.getController();
                    ArrayList appeals = this.presenter.getState().appeals;
                    // For example, a page of 10 items gives false and a page of exactly 25 gives
                    // true, even when no further items exist.
                    int size = pageableResponse.getContent().size();
                    // A full page of 25 items means more may follow
                    profileReleaseVideoAppealsUiController.setData(appeals, Boolean.valueOf(size >= 25), Boolean.FALSE, this.presenter.getListener());
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Throwable throwable2 = (Throwable) arg;
                throwable2.printStackTrace();
                // With nothing shown yet, the view goes back to its loading state. Otherwise the
                // loaded appeals stay, the more-pages flag is false and the second flag is true.
                if (this.presenter.getController().isEmpty()) {
                    this.presenter.getViewState().showLoadingState();
                } else {
                    this.presenter.getController().setData(this.presenter.getState().appeals, Boolean.FALSE, Boolean.TRUE, this.presenter.getListener());
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
