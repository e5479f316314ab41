/*
 * Applies the result of a release action to a captured Release. Here type picks the action and
 * value holds the vote or list status. Type 0 records a vote, type 1 handles a pair of flags from
 * a removal, and any other type stores a new profile-list status. Every path changes the Release
 * in place and posts OnUpdateRelease only when something was changed.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.profile.ProfileListResponse;
import com.lanvolix.anixartd.network.response.release.VoteReleaseResponse;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileListEvent;
import com.lanvolix.anixartd.utils.events.OnUpdateRelease;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseStatusUpdater implements Function1 {
    public final int type;
    public final Release release;
    public final int value;

    public ReleaseStatusUpdater(Release release, int value, int type) {
        this.type = type;
        this.release = release;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Release release = this.release;
        int n = this.value;
        switch (this.type) {
            case 0: {
                Response response = (VoteReleaseResponse) o;
                if (response.isSuccess()) {
                    release.setMyVote(n);
                    // The vote time is in whole seconds, so 5,000 ms gives 5.
                    release.setVotedAt(System.currentTimeMillis() / 1000);
                    EventBusKt.post(new OnUpdateRelease(release));
                }
                return unit;
            }
            case 1: {
                Pair pair = (Pair) o;
                // Unboxing throws a NullPointerException if either element of the pair is null.
                boolean favoriteRemoved = (Boolean) pair.getFirst();
                boolean statusUpdated = (Boolean) pair.getSecond();
                if (favoriteRemoved) {
                    release.setFavorite(false);
                }
                if (statusUpdated) {
                    release.setProfileListStatus(0);
                    // Posts the captured value, the cleared status 0 and the release id.
                    EventBusKt.post(new ProfileListEvent(n, 0, release.getId()));
                }
                // One OnUpdateRelease is posted even when both flags are set, and none when
                // neither is.
                if (favoriteRemoved || statusUpdated) {
                    EventBusKt.post(new OnUpdateRelease(release));
                }
                return unit;
            }
        }
        // Every type other than 0 and 1 arrives here, and value becomes the list status only on a
        // successful response.
        Response response = (ProfileListResponse) o;
        if (response.isSuccess()) {
            release.setProfileListStatus(n);
            EventBusKt.post(new OnUpdateRelease(release));
        }
        return unit;
    }
}
