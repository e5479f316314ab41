/*
 * Provides the Rx callbacks of the release screen's presenter as one Function1 whose index picks
 * the branch. The branches are subscription hooks that show a progress view, error handlers that
 * print the stack trace and report a failure to the view, a success handler for deleting a vote,
 * and a handler that turns three combined responses into data for the type-choice dialog. Every
 * branch returns Unit and works only through the presenter's view state and state object. The
 * argument type depends on index, so each instance must be attached where that type is emitted.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.database.entity.preference.ProfileReleaseTypeNotificationPreference;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.common.TypeResponse;
import com.lanvolix.anixartd.network.response.preferences.ProfileReleaseTypeNotificationPreferencesResponse;
import com.lanvolix.anixartd.network.response.release.DeleteVoteReleaseResponse;
import com.lanvolix.anixartd.network.response.release.episode.TypesResponse;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ReleasePresenterCallbacks implements Function1 {
    /**
     * Indexes 0, 1, 5 and 8 take a Disposable, 2 a Triple, and 6 a vote deletion response; every
     * other index takes a Throwable.
     */
    public final int index;
    public final ReleasePresenter presenter;

    public ReleasePresenterCallbacks(ReleasePresenter releasePresenter, int i) {
        this.index = i;
        this.presenter = releasePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultStateIndex = this.index;
        Unit unit = Unit.INSTANCE;
        ReleasePresenter presenter = this.presenter;
        switch (defaultStateIndex) {
            case 0:
                Disposable it = (Disposable) obj;
                int episodeIndex = ReleasePresenter.DEFAULT_STATE_INDEX;
                presenter.getViewState().onShowSendingCommentProgressView();
                return unit;
            case 1:
                Disposable it2 = (Disposable) obj;
                int i2 = ReleasePresenter.DEFAULT_STATE_INDEX;
                presenter.getViewState().onShowLoadingView();
                return unit;
            case 2:
                // In order, the Triple holds a type list with popular type ids, the user's
                // per-type notification preferences, and a second type list that carries view
                // counts.
                Triple episodeNumber = (Triple) obj;
                int defaultStateIndex2 = ReleasePresenter.DEFAULT_STATE_INDEX;
                TypeResponse stateIndex = (TypeResponse) episodeNumber.getFirst();
                ProfileReleaseTypeNotificationPreferencesResponse preferencesResponse = (ProfileReleaseTypeNotificationPreferencesResponse) episodeNumber.getSecond();
                TypesResponse typesResponse = (TypesResponse) episodeNumber.getThird();
                ArrayList prefs = new ArrayList();
                ArrayList debug = new ArrayList();
                // Names and ids are gathered in one pass, so position i in both arrays describes
                // the same type; ids are stored as strings.
                Iterator it3 = stateIndex.getTypes().iterator();
                while (it3.hasNext()) {
                    Type errorInterceptor = (Type) it3.next();
                    prefs.add(errorInterceptor.getName());
                    debug.add(String.valueOf(errorInterceptor.getId()));
                }
                List episodes = stateIndex.getPopularTypeIds();
                // A missing popular-id list is treated as empty, so the stored array becomes
                // zero-length instead of null.
                if (episodes == null) {
                    episodes = EmptyList.INSTANCE;
                }
                // Sorts by view count, highest first, because b is compared with a; e.g. counts 5,
                // 20 and 12 give the order 20, 12, 5. Only the ids are kept, in that order.
                Iterable sortedTypes = (Iterable) CollectionsKt.sortedWith(typesResponse.getTypes(), (a, b) -> Long.compare(b.getViewCount(), a.getViewCount()));
                // The capacity hint is the collection's size, or 10 when the iterable is not a
                // Collection.
                Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedTypes, 10));
                Iterator it4 = sortedTypes.iterator();
                while (it4.hasNext()) {
                    result.add(Long.valueOf(((Type) it4.next()).getId()));
                }
                Iterable<ProfileReleaseTypeNotificationPreference> preferences = (Iterable) preferencesResponse.getProfileReleaseTypeNotificationPreferences();
                Collection preferenceTypeIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(preferences, 10));
                for (ProfileReleaseTypeNotificationPreference preference : preferences) {
                    preferenceTypeIds.add(Long.valueOf(preference.getType().getId()));
                }
                ReleaseState castedReleaseState = presenter.getState();
                castedReleaseState.tags = (String[]) prefs.toArray(new String[0]);
                castedReleaseState.genres = (String[]) debug.toArray(new String[0]);
                castedReleaseState.ids = CollectionsKt.toLongArray((Collection) episodes);
                castedReleaseState.categoryIds = CollectionsKt.toLongArray(result);
                // Preference type ids are added to the existing selection rather than replacing
                // it.
                castedReleaseState.selectedIds.addAll(preferenceTypeIds);
                castedReleaseState.isFavorite = true;
                // All state fields are set before the view is told to open the dialog, so the
                // dialog finds the data already in place.
                presenter.getViewState().onChooseTypeDialog();
                return unit;
            case 3:
                Throwable episode = (Throwable) obj;
                int defaultStateIndex3 = ReleasePresenter.DEFAULT_STATE_INDEX;
                episode.printStackTrace();
                presenter.getViewState().onRequestFailed();
                return unit;
            case 4:
                Throwable throwable = (Throwable) obj;
                int defaultStateIndex4 = ReleasePresenter.DEFAULT_STATE_INDEX;
                throwable.printStackTrace();
                presenter.getViewState().onRequestFailed();
                return unit;
            case 5:
                Disposable it5 = (Disposable) obj;
                int streamingKey = ReleasePresenter.DEFAULT_STATE_INDEX;
                presenter.getViewState().onShowDelVoteProgressView();
                return unit;
            case 6:
                Response voteDeleteResponse = (DeleteVoteReleaseResponse) obj;
                int episode2 = ReleasePresenter.DEFAULT_STATE_INDEX;
                // Only a successful response reloads the release; an unsuccessful one changes
                // nothing here and shows no error.
                if (voteDeleteResponse.isSuccess()) {
                    presenter.refreshRelease(1, false);
                }
                return unit;
            case 7:
                Throwable updateCallback = (Throwable) obj;
                int defaultStateIndex5 = ReleasePresenter.DEFAULT_STATE_INDEX;
                updateCallback.printStackTrace();
                // Vote deletion errors use their own view callback, unlike the general request
                // failures of branches 3, 4, 10 and 11.
                presenter.getViewState().onDelVoteFailed();
                return unit;
            case 8:
                Disposable it6 = (Disposable) obj;
                int streamingKey2 = ReleasePresenter.DEFAULT_STATE_INDEX;
                presenter.getViewState().onShowVotingProgressView();
                return unit;
            case 9:
                Throwable episodeId = (Throwable) obj;
                int defaultStateIndex6 = ReleasePresenter.DEFAULT_STATE_INDEX;
                episodeId.printStackTrace();
                presenter.getViewState().onVoteFailed();
                return unit;
            case 10:
                Throwable throwable2 = (Throwable) obj;
                int defaultStateIndex7 = ReleasePresenter.DEFAULT_STATE_INDEX;
                throwable2.printStackTrace();
                presenter.getViewState().onRequestFailed();
                return unit;
            case 11:
                Throwable it7 = (Throwable) obj;
                int streamingKey3 = ReleasePresenter.DEFAULT_STATE_INDEX;
                it7.printStackTrace();
                presenter.getViewState().onRequestFailed();
                return unit;
            default:
                Throwable it8 = (Throwable) obj;
                int streamingKey4 = ReleasePresenter.DEFAULT_STATE_INDEX;
                it8.printStackTrace();
                // Any index above 11, or a negative one, ends here and reports a vote failure just
                // as branch 9 does.
                presenter.getViewState().onVoteFailed();
                return unit;
        }
    }
}
