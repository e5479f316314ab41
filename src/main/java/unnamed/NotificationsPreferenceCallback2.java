/*
 * Turns each stage of a notification-preference request into a presenter view update, as one
 * Function1 whose selector picks the stage. Selector 1 receives the subscription and shows
 * progress. Selector 2 receives the combined pair of type and preference responses, copies them
 * into the presenter's NotificationsPreferenceState and reports the load. Every other selector
 * treats its argument as a Throwable, prints it and calls onFailed. The state object belongs to
 * the presenter, so the data branch changes it in place before the view is notified.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.database.entity.preference.ProfileStatusNotificationPreference;
import com.lanvolix.anixartd.database.entity.preference.ProfileTypeNotificationPreference;
import com.lanvolix.anixartd.network.response.common.TypeResponse;
import com.lanvolix.anixartd.network.response.preferences.NotificationPreferenceResponse;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferenceView;
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsPreferenceState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class NotificationsPreferenceCallback2 implements Function1 {
    /**
     * Fixed at construction; values 1 and 2 have their own handling, and every other value,
     * including those without a case, ends in the failure path.
     */
    public final /* synthetic */ int selector;
    /**
     * Supplies both the shared state and the view state that every branch reports to.
     */
    public final /* synthetic */ NotificationsPreferencePresenter presenter;

    public /* synthetic */ NotificationsPreferenceCallback2(NotificationsPreferencePresenter notificationsPreferencePresenter, int i) {
        this.selector = i;
        this.presenter = notificationsPreferencePresenter;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.selector;
        Unit unit = Unit.INSTANCE;
        NotificationsPreferencePresenter notificationsPreferencePresenter = this.presenter;
        switch (index) {
            case 0: {
                // The error is printed and the view is told, but the state is left unchanged, so
                // data already loaded stays in place.
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 1: {
                // The Disposable only signals that the request has started; it is not kept or
                // disposed here.
                Disposable disposable = (Disposable) object;
                notificationsPreferencePresenter.getViewState().onShowProgressView();
                return unit;
            }
            case 2: {
                Pair pair = (Pair) object;
                // The pair must hold the TypeResponse first and the NotificationPreferenceResponse
                // second, or these casts throw.
                TypeResponse typeResponse = (TypeResponse) pair.getFirst();
                NotificationPreferenceResponse notificationPreferenceResponse = (NotificationPreferenceResponse) pair.getSecond();
                // The type list is added as it comes; nothing here checks it for repeats.
                List<Type> types = typeResponse.getTypes();
                List popularTypeIds = typeResponse.getPopularTypeIds();
                // A missing popular list is treated as empty, so the later addAll adds nothing
                // instead of failing.
                List popularTypeIdList = popularTypeIds != null ? popularTypeIds : EmptyList.INSTANCE;
                Iterable statusPreferences = (Iterable)notificationPreferenceResponse.getProfileStatusNotificationPreferences();
                // The starting capacity is the size of a Collection, or 10 for another Iterable;
                // it does not limit how many ids are added.
                Collection<Integer> statusIds = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(statusPreferences, 10));
                Iterator statusIterator = statusPreferences.iterator();
                while (statusIterator.hasNext()) {
                    Object element = statusIterator.next();
                    statusIds.add(((ProfileStatusNotificationPreference)element).getStatus().getValue());
                }
                // toSet removes repeats, for example status values 1, 1, 3 become {1, 3}; type ids
                // are reduced the same way below.
                Set statusIdSet = CollectionsKt.toSet((Iterable)statusIds);
                Iterable typePreferences = (Iterable)notificationPreferenceResponse.getProfileTypeNotificationPreferences();
                Collection<Long> typeIds = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(typePreferences, 10));
                Iterator typeIterator = typePreferences.iterator();
                while (typeIterator.hasNext()) {
                    Object element = typeIterator.next();
                    typeIds.add(((ProfileTypeNotificationPreference)element).getType().getId());
                }
                Set typeIdSet = CollectionsKt.toSet((Iterable)typeIds);
                // The nine flags are read from the response first and written to the state
                // together after the collections are refilled.
                boolean releaseTypeNotificationsEnabled = notificationPreferenceResponse.isReleaseTypeNotificationsEnabled();
                boolean episodeNotificationsEnabled = notificationPreferenceResponse.isEpisodeNotificationsEnabled();
                boolean firstEpisodeNotificationEnabled = notificationPreferenceResponse.isFirstEpisodeNotificationEnabled();
                boolean relatedReleaseNotificationsEnabled = notificationPreferenceResponse.isRelatedReleaseNotificationsEnabled();
                boolean reportProcessNotificationsEnabled = notificationPreferenceResponse.isReportProcessNotificationsEnabled();
                boolean commentNotificationsEnabled = notificationPreferenceResponse.isCommentNotificationsEnabled();
                boolean myCollectionCommentNotificationsEnabled = notificationPreferenceResponse.isMyCollectionCommentNotificationsEnabled();
                boolean articleNotificationsEnabled = notificationPreferenceResponse.isArticleNotificationsEnabled();
                boolean myArticleCommentNotificationsEnabled = notificationPreferenceResponse.isMyArticleCommentNotificationsEnabled();
                // These getters return the state's own collections, so the clears and adds below
                // change the presenter's state directly.
                NotificationsPreferenceState notificationsPreferenceState = notificationsPreferencePresenter.getState();
                Set selectedTypeIds = notificationsPreferenceState.getSelectedTypeIds();
                Set selectedStatusIds = notificationsPreferenceState.getSelectedStatusIds();
                ArrayList popularTypes = notificationsPreferenceState.getPopularTypes();
                ArrayList stateTypes = notificationsPreferenceState.getTypes();
                // Only a reset empties the four collections. Without it, types and popular ids are
                // appended after the entries already held, and the id sets keep their earlier
                // members while gaining the new ones.
                if (notificationsPreferenceState.isReset()) {
                    stateTypes.clear();
                    popularTypes.clear();
                    selectedStatusIds.clear();
                    selectedTypeIds.clear();
                }
                stateTypes.addAll(types);
                popularTypes.addAll(popularTypeIdList);
                selectedStatusIds.addAll(statusIdSet);
                selectedTypeIds.addAll(typeIdSet);
                notificationsPreferenceState.setReleaseTypeNotificationsEnabled(releaseTypeNotificationsEnabled);
                notificationsPreferenceState.setEpisodeNotificationsEnabled(episodeNotificationsEnabled);
                notificationsPreferenceState.setFirstEpisodeNotificationEnabled(firstEpisodeNotificationEnabled);
                notificationsPreferenceState.setRelatedReleaseNotificationsEnabled(relatedReleaseNotificationsEnabled);
                notificationsPreferenceState.setReportProcessNotificationsEnabled(reportProcessNotificationsEnabled);
                notificationsPreferenceState.setCommentNotificationsEnabled(commentNotificationsEnabled);
                notificationsPreferenceState.setMyCollectionCommentNotificationsEnabled(myCollectionCommentNotificationsEnabled);
                notificationsPreferenceState.setArticleNotificationsEnabled(articleNotificationsEnabled);
                notificationsPreferenceState.setMyArticleCommentNotificationsEnabled(myArticleCommentNotificationsEnabled);
                // The state is marked loaded only after every field is written, and the view is
                // notified last, so every field has been written when that callback runs.
                notificationsPreferenceState.setLoaded(true);
                notificationsPreferencePresenter.getViewState().onPreferenceLoaded();
                return unit;
            }
            // Selectors 3 to 12 repeat the selector 0 failure handling exactly.
            case 3: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 4: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 5: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 6: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 7: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 8: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 9: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 10: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 11: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
            case 12: {
                Throwable throwable = (Throwable) object;
                throwable.printStackTrace();
                notificationsPreferencePresenter.getViewState().onFailed();
                return unit;
            }
        }
        // Selectors with no case, negative or above 12, land here and are also handled as errors.
        Throwable throwable = (Throwable) object;
        throwable.printStackTrace();
        notificationsPreferencePresenter.getViewState().onFailed();
        return unit;
    }
}
