/*
 * Handles the server reply to a release vote. On success it writes the vote into the release held
 * in presenter state and refreshes the release screen. The release id captured when the vote was
 * sent guards the update. Failed responses change nothing and return Unit.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.release.VoteReleaseResponse;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseVoteCallback implements Function1 {
    public final ReleasePresenter presenter;
    public final long releaseId;
    public final int vote;

    public ReleaseVoteCallback(ReleasePresenter presenter, long releaseId, int vote) {
        this.presenter = presenter;
        this.releaseId = releaseId;
        // For example, vote 4 sent for release 10 sets myVote to 4 only if the state's releaseId
        // is still 10 when the reply arrives.
        this.vote = vote;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Response voteReleaseResponse = (VoteReleaseResponse) obj;
        if (voteReleaseResponse.isSuccess()) {
            ReleasePresenter releasePresenter = this.presenter;
            ReleaseState releaseState = releasePresenter.getState();
            // Only apply the vote if the same release is still shown
            if (releaseState.releaseId != this.releaseId) {
                return Unit.INSTANCE;
            }
            Release release = releaseState.release;
            if (release == null) {
                release = null;
            }
            release.setMyVote(this.vote);
            releasePresenter.refreshRelease(1, false);
        }
        return Unit.INSTANCE;
    }
}
