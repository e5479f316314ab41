/*
 * Handles the results of loading pages of releases the profile has not voted on. Kind 0 receives a
 * page, appends its content to the presenter's state, records the total count and pushes the list
 * to the controller. Any other kind receives a Throwable, prints it, and shows the empty view if
 * the controller has nothing to display.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.vote.ProfileReleaseUnvotedState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileReleaseUnvotedCallback implements Function1 {
    public final int kind;
    public final ProfileReleaseUnvotedPresenter presenter;

    public ProfileReleaseUnvotedCallback(ProfileReleaseUnvotedPresenter profileReleaseUnvotedPresenter, int i) {
        this.kind = i;
        this.presenter = profileReleaseUnvotedPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PageableResponse it = (PageableResponse) obj;
                boolean hasMore = true;
                // The first page marks the state as initialised; later pages are simply appended
                // to the existing list.
                if (!((ProfileReleaseUnvotedState) this.presenter.getState()).isInitialized) {
                    ArrayList releases = ((ProfileReleaseUnvotedState) this.presenter.getState()).getReleases();
                    if (((ProfileReleaseUnvotedState) this.presenter.getState()).isInitialized) {
                        releases.clear();
                    }
                    ((ProfileReleaseUnvotedState) this.presenter.getState()).getReleases().addAll(it.getContent());
                    ((ProfileReleaseUnvotedState) this.presenter.getState()).isInitialized = true;
                } else {
                    ((ProfileReleaseUnvotedState) this.presenter.getState()).getReleases().addAll(it.getContent());
                }
                ((ProfileReleaseUnvotedState) this.presenter.getState()).totalCount = it.getTotalCount();
                // A page shorter than 25 items means there are no more pages: 10 items gives
                // hasMore false, while exactly 25 keeps it true.
                if (it.getContent().size() < 25) {
                    hasMore = false;
                }
                this.presenter.controller.setData(((ProfileReleaseUnvotedState) this.presenter.getState()).getReleases(), ((ProfileReleaseUnvotedState) this.presenter.getState()).totalCount, hasMore, this.presenter.getListener());
                // An empty page decrements the state's page number by one, after the controller
                // has already received the unchanged list with hasMore false.
                if (it.getContent().isEmpty()) {
                    ((ProfileReleaseUnvotedState) this.presenter.getState()).setPage(((ProfileReleaseUnvotedState) this.presenter.getState()).getPage() - 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable it2 = (Throwable) obj;
                it2.printStackTrace();
                // An error replaces the screen only when nothing has been shown; with items
                // already listed, the failure is only printed.
                if (this.presenter.controller.isEmpty()) {
                    this.presenter.getViewState().onShowEmptyView();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
