/*
 * Handles paged vote results and their errors for one ProfileReleaseVotePresenter; the
 * constructor's selector fixes which callback an instance is. Selectors 0 and 2 append the
 * received votes to the presenter's state, copy the response's total count into the state's
 * timestamp field, and refresh the list with a next-page flag. Selector 2 also receives a first
 * response whose total count sets isLoading. Selector 1 and any value above 2 print the error and
 * show the empty view when no votes are listed.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter;
import com.lanvolix.anixartd.ui.state.main.profile.vote.ProfileReleaseVoteState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileReleaseVoteResultHandler implements Function1 {
    public final int action;
    public final ProfileReleaseVotePresenter presenter;

    public ProfileReleaseVoteResultHandler(ProfileReleaseVotePresenter profileReleaseVotePresenter, int i) {
        this.action = i;
        this.presenter = profileReleaseVotePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        boolean hasNextPage = true;
        ProfileReleaseVotePresenter profileReleaseVotePresenter = this.presenter;
        switch (i) {
            case 0:
                PageableResponse pageableResponse = (PageableResponse) obj;
                profileReleaseVotePresenter.getState().addVotes(pageableResponse.getContent());
                profileReleaseVotePresenter.getState().timestamp = pageableResponse.getTotalCount();
                // A page shorter than 25 items ends paging: 25 votes give updateList(true), 7 give
                // updateList(false), and 0 give false and also step total back below.
                if (pageableResponse.getContent().size() < 25) {
                    hasNextPage = false;
                }
                profileReleaseVotePresenter.updateList(hasNextPage);
                // An empty page was not consumed, so step back
                if (pageableResponse.getContent().isEmpty()) {
                    profileReleaseVotePresenter.getState().total--;
                }
                return unit;
            case 1:
                Throwable loadError = (Throwable) obj;
                loadError.printStackTrace();
                // The empty view shows only when nothing is listed yet.
                if (profileReleaseVotePresenter.getState().getVotes().isEmpty()) {
                    profileReleaseVotePresenter.getViewState().showEmptyView();
                }
                return unit;
            case 2:
                Pair pair = (Pair) obj;
                // The pair's first response supplies only its total count; only the second
                // response's votes are added to the list.
                PageableResponse firstResponse = (PageableResponse) pair.getFirst();
                PageableResponse votesResponse = (PageableResponse) pair.getSecond();
                profileReleaseVotePresenter.getState().addVotes(votesResponse.getContent());
                profileReleaseVotePresenter.getState().timestamp = votesResponse.getTotalCount();
                // For example, a first total count of 3 sets isLoading to true, and 0 sets it to
                // false.
                profileReleaseVotePresenter.getState().isLoading = firstResponse.getTotalCount() > 0;
                if (votesResponse.getContent().size() < 25) {
                    hasNextPage = false;
                }
                profileReleaseVotePresenter.updateList(hasNextPage);
                // Same step back of total as selector 0 when the votes page is empty.
                if (votesResponse.getContent().isEmpty()) {
                    profileReleaseVotePresenter.getState().total--;
                }
                return unit;
            default:
                // Handled the same way as selector 1.
                Throwable pageError = (Throwable) obj;
                pageError.printStackTrace();
                if (profileReleaseVotePresenter.getState().getVotes().isEmpty()) {
                    profileReleaseVotePresenter.getViewState().showEmptyView();
                }
                return unit;
        }
    }
}
