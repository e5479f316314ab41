/*
 * Callback for the notifications presenter, with kind deciding what the received value means.
 * Kinds 0 and 2 take a Response and only trigger the presenter's loadMore, and kind 1 handles a
 * load error. Any other kind takes a pair of notification preferences and page data: it copies the
 * preference flags into the shared NotificationsState, merges the page into the state's
 * notification list, recomputes the new-item flag, and passes paging status to applyData before
 * telling the view that loading finished.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.notification.ProfileNotification;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.preferences.NotificationPreferenceResponse;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsTimestampComparator;
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class NotificationsCallback implements Function1 {
    public final int kind;
    public final NotificationsPresenter presenter;

    public NotificationsCallback(NotificationsPresenter presenter, int i) {
        this.kind = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean hasMore = true;
        Unit unit = Unit.INSTANCE;
        NotificationsPresenter notificationsPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                Response response = (Response) obj;
                // The response body is not inspected; its arrival alone starts the next loadMore.
                notificationsPresenter.loadMore();
                return unit;
            case 1:
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                // If nothing is loaded yet, the view shows the empty state. Otherwise the items
                // already held are re-applied with hasMore false and the second flag true.
                if (notificationsPresenter.getState().notifications.isEmpty()) {
                    notificationsPresenter.getViewState().showEmptyState();
                } else {
                    notificationsPresenter.applyData(false, true);
                }
                return unit;
            case 2:
                Response result = (Response) obj;
                notificationsPresenter.loadMore();
                return unit;
            default:
                Pair pair = (Pair) obj;
                NotificationPreferenceResponse notificationPreferenceResponse = (NotificationPreferenceResponse) pair.getFirst();
                Object pages = pair.getSecond();
                NotificationsState notificationsState = notificationsPresenter.getState();
                notificationsState.episodeNotificationsEnabled = notificationPreferenceResponse.isEpisodeNotificationsEnabled();
                notificationsState.commentNotificationsEnabled = notificationPreferenceResponse.isCommentNotificationsEnabled();
                notificationsState.myCollectionCommentNotificationsEnabled = notificationPreferenceResponse.isMyCollectionCommentNotificationsEnabled();
                notificationsState.articleNotificationsEnabled = notificationPreferenceResponse.isArticleNotificationsEnabled();
                notificationsState.myArticleCommentNotificationsEnabled = notificationPreferenceResponse.isMyArticleCommentNotificationsEnabled();
                // The page list stays empty unless the page data has the shape the current type
                // expects: a Triple is used only for type 6, and a single PageableResponse only
                // for types 1 to 5.
                List list = EmptyList.INSTANCE;
                if (pages instanceof Triple) {
                    if (notificationsPresenter.getState().type == 6) {
                        Triple triple = (Triple) pages;
                        // The three pages' contents are joined first to third and then sorted
                        // below, so their order here does not affect the result.
                        list = CollectionsKt.plus(CollectionsKt.plus((Collection) ((PageableResponse) triple.getFirst()).getContent(), (Iterable) ((PageableResponse) triple.getSecond()).getContent()), (Iterable) ((PageableResponse) triple.getThird()).getContent());
                    }
                } else if (pages instanceof PageableResponse) {
                    int type = notificationsPresenter.getState().type;
                    if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
                        list = ((PageableResponse) pages).getContent();
                    }
                }
                NotificationsState listState = notificationsPresenter.getState();
                // Items are ordered by NotificationsTimestampComparator before being appended, and
                // the first successful page also sets loaded to true.
                List sorted = CollectionsKt.sortedWith((Iterable) list, new NotificationsTimestampComparator());
                ArrayList arrayList = listState.notifications;
                if (!listState.loaded) {
                    if (listState.loaded) {
                        listState.resetList();
                    }
                    arrayList.addAll(sorted);
                    listState.loaded = true;
                } else {
                    arrayList.addAll(sorted);
                }
                boolean hasNew = false;
                // The scan covers the whole accumulated list, not only this page, so the flag
                // stays true while any earlier item is still new. It stops at the first match.
                if (arrayList != null && !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((ProfileNotification) it.next()).isNew()) {
                            hasNew = true;
                            break;
                        }
                    }
                }
                listState.hasNewNotifications = hasNew;
                // A page shorter than 25 items ends paging: 10 items gives hasMore false, while 25
                // keeps it true. For type 6 the count is the merged total, so 10 from each of
                // three pages (30) still reports more. A type that matched no shape leaves the
                // list empty and stops paging.
                if (list.size() < 25) {
                    hasMore = false;
                }
                notificationsPresenter.applyData(hasMore, false);
                notificationsPresenter.getViewState().onLoaded();
                return unit;
        }
    }
}
