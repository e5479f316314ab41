/*
 * Adapts a single Release to Kotlin one-argument callbacks, the mode fixed at construction
 * choosing the behaviour. Modes 0 to 2 are predicates that match another Release by id. Modes 3
 * and up handle server responses: on success they change the captured release's favourite, vote or
 * viewed state and post OnUpdateRelease so other screens refresh; on failure nothing changes and
 * no event is posted.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.FavoritesResponse;
import com.lanvolix.anixartd.network.response.HistoryResponse;
import com.lanvolix.anixartd.network.response.release.DeleteVoteReleaseResponse;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.bookmarks.BookmarksTabPresenter;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.OnUpdateRelease;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseActionHandler implements Function1 {
    public final int mode;
    public final Release release;

    public ReleaseActionHandler(Release release, int i) {
        this.mode = i;
        this.release = release;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Release release = this.release;
        // Reading the static fields forces initialization of the presenter classes.
        switch (i) {
            case 0: {
                Release it = (Release) obj;
                // Modes 0, 1 and 2 behave identically, each returning true only for a release with
                // the same id.
                return Boolean.valueOf(it.getId() == release.getId());
            }
            case 1: {
                Release it = (Release) obj;
                return Boolean.valueOf(it.getId() == release.getId());
            }
            case 2: {
                Release it = (Release) obj;
                return Boolean.valueOf(it.getId() == release.getId());
            }
            case 3: {
                // Casting to the wrong response type for the mode throws ClassCastException.
                Response response = (FavoritesResponse) obj;
                if (response.isSuccess()) {
                    release.setFavorite(true);
                    EventBusKt.post(new OnUpdateRelease(release));
                }
                return unit;
            }
            case 4: {
                Response response = (DeleteVoteReleaseResponse) obj;
                if (response.isSuccess()) {
                    // Removing a vote clears both the vote value and its timestamp, resetting
                    // votedAt to 0.
                    release.setMyVote(null);
                    release.setVotedAt(0L);
                    EventBusKt.post(new OnUpdateRelease(release));
                }
                return unit;
            }
            case 5: {
                Response response = (FavoritesResponse) obj;
                if (response.isSuccess()) {
                    // Mode 5 reverses mode 3 on the same response type, clearing the favourite
                    // flag.
                    release.setFavorite(false);
                    EventBusKt.post(new OnUpdateRelease(release));
                }
                return unit;
            }
            default: {
                // Any mode other than 0 to 5 lands here, treating the argument as a
                // HistoryResponse and marking the release as not viewed.
                Response response = (HistoryResponse) obj;
                if (response.isSuccess()) {
                    release.setViewed(false);
                    EventBusKt.post(new OnUpdateRelease(release));
                }
                return unit;
            }
        }
    }
}
