/*
 * Handles the results of the my-feed tab's requests for its presenter, with the constructor index
 * choosing the branch. The argument can be a page of feed channels, an error in one of two paths,
 * a subscription count, or a triple of channel, subscribed page and suggested page. Data branches
 * write into the presenter's MyFeedTabState and only then call setFeedLoading(false), so the view
 * updates after the state is complete. The count branch returns an Observable rather than Unit,
 * which chains the next request. The triple branch also records the last article dates of channels
 * not yet seen, in the database and in channelLastSeenMap.
 */
package unnamed;

import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao;
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao_Impl;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.channels.ChannelResponse;
import com.lanvolix.anixartd.network.response.feed.SubscriptionCountResponse;
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter;
import com.lanvolix.anixartd.repository.ChannelRepository;
import com.lanvolix.anixartd.ui.state.main.feed.my.MyFeedTabState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MyFeedTabResultHandler implements Function1 {
    public final int index;
    public final MyFeedTabPresenter presenter;

    public MyFeedTabResultHandler(MyFeedTabPresenter myFeedTabPresenter, int i) {
        this.index = i;
        this.presenter = myFeedTabPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        MyFeedTabPresenter presenter = this.presenter;
        switch (i) {
            case 0: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                int defaultIndex = MyFeedTabPresenter.DEFAULT_INDEX;
                List content = pageableResponse.getContent();
                MyFeedTabState state = (MyFeedTabState) presenter.getState();
                boolean initialLoaded = state.initialLoaded;
                ArrayList items = state.items;
                // The first page sets initialLoaded. Later pages are appended to state.items, so
                // the list grows page by page.
                if (!initialLoaded) {
                    if (initialLoaded) {
                        items.clear();
                    }
                    items.addAll((Collection) content);
                    state.initialLoaded = true;
                } else {
                    items.addAll((Collection) content);
                }
                // Builds a list of the page's channel titles only for the log line below. The
                // capacity is the content size, or 10 when the size is unknown.
                ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
                for (Channel channel : (List<Channel>) content) {
                    titles.add(channel.getTitle());
                }
                System.out.println((Object) ("LOAD NEXT PAGE " + ((MyFeedTabState) presenter.getState()).currentPage + " = " + titles));
                MyFeedTabState feedState = (MyFeedTabState) presenter.getState();
                // A page of 30 or more channels allows another request. For example, 30 items set
                // hasMore true and 29 set it false.
                feedState.hasMore = content.size() >= 30;
                feedState.hasError = false;
                presenter.setFeedLoading(false);
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                int defaultIndex = MyFeedTabPresenter.DEFAULT_INDEX;
                error.printStackTrace();
                // Stops paging and flags the error before choosing the view. An empty uiController
                // shows the empty view, and otherwise the loading indicator is cleared so the
                // existing items stay visible.
                MyFeedTabState feedState = (MyFeedTabState) presenter.getState();
                feedState.hasMore = false;
                feedState.hasError = true;
                if (presenter.uiController.isEmpty()) {
                    presenter.getViewState().showEmpty();
                } else {
                    presenter.setFeedLoading(false);
                }
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                int defaultIndex = MyFeedTabPresenter.DEFAULT_INDEX;
                error.printStackTrace();
                // Same handling as the branch above, for a second request's error path.
                MyFeedTabState feedState = (MyFeedTabState) presenter.getState();
                feedState.hasMore = false;
                feedState.hasError = true;
                if (presenter.uiController.isEmpty()) {
                    presenter.getViewState().showEmpty();
                } else {
                    presenter.setFeedLoading(false);
                }
                return unit;
            }
            case 3: {
                SubscriptionCountResponse subscriptionCountResponse = (SubscriptionCountResponse) obj;
                int defaultIndex = MyFeedTabPresenter.DEFAULT_INDEX;
                MyFeedTabState feedState = (MyFeedTabState) presenter.getState();
                // The same count goes into both fields. lastSubscriptionCount keeps the value
                // received, so it can be compared with subscriptionCount later.
                feedState.subscriptionCount = subscriptionCountResponse.getSubscriptionCount();
                feedState.lastSubscriptionCount = subscriptionCountResponse.getSubscriptionCount();
                // With no subscriptions, recommendations (page 0, with the user token) are zipped
                // with an empty PageableResponse. The zip still emits a pair, and the second item
                // has no content.
                if (((MyFeedTabState) presenter.getState()).subscriptionCount == 0) {
                    ChannelRepository channelRepository = presenter.channelRepository;
                    if (channelRepository == null) {
                        channelRepository = null;
                    }
                    // The network call runs on the io scheduler and its result is observed on the
                    // Android main thread, where the state is changed.
                    return Observables.INSTANCE.zip(channelRepository.api.recommendations(0, channelRepository.prefs.getToken(), null, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), Observable.just(new PageableResponse()));
                }
                ChannelRepository storedRepository = presenter.channelRepository;
                ChannelRepository channelRepository = storedRepository != null ? storedRepository : null;
                // With subscriptions, page 0 of the user's subscriptions is zipped with the first
                // page of the feed from createFeedObservable(0).
                return Observables.INSTANCE.zip(channelRepository.api.subscriptions(0, channelRepository.prefs.getUserId(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), presenter.createFeedObservable(0));
            }
            default: {
                Triple triple = (Triple) obj;
                int defaultIndex = MyFeedTabPresenter.DEFAULT_INDEX;
                ChannelResponse channelResponse = (ChannelResponse) triple.getFirst();
                PageableResponse subscribedResponse = (PageableResponse) triple.getSecond();
                PageableResponse suggestedResponse = (PageableResponse) triple.getThird();
                Channel channel = channelResponse.getChannel();
                // Copies both pages into new lists, so the insert below does not alter the
                // responses' own content.
                ArrayList<Channel> subscribed = new ArrayList<>((Collection) subscribedResponse.getContent());
                ArrayList<Channel> suggested = new ArrayList<>((Collection) suggestedResponse.getContent());
                // The single channel goes first in the subscribed list, but only when it is
                // present and the subscription count is nonzero.
                if (channel != null && ((MyFeedTabState) presenter.getState()).subscriptionCount != 0) {
                    subscribed.add(0, channel);
                }
                Map map = presenter.channelLastSeenMap;
                ChannelRepository channelRepository = presenter.channelRepository;
                if (channelRepository == null) {
                    channelRepository = null;
                }
                channelRepository.getClass();
                LinkedHashMap newlySeen = new LinkedHashMap();
                // A channel is recorded only if it has a positive last article date and its id is
                // not yet a key in the presenter's map. Each such channel is inserted through the
                // DAO and collected in newlySeen.
                for (Channel subscribedChannel : subscribed) {
                    long lastArticleDate = subscribedChannel.getLastArticleDate();
                    if (lastArticleDate > 0 && !map.containsKey(Long.valueOf(subscribedChannel.getId()))) {
                        ChannelLastSeenDao lastSeenDao = channelRepository.channelLastSeenDao;
                        ((ChannelLastSeenDao_Impl) lastSeenDao).insert(new ChannelLastSeen(subscribedChannel.getId(), subscribedChannel.getLastArticleDate()));
                        newlySeen.put(Long.valueOf(subscribedChannel.getId()), Long.valueOf(subscribedChannel.getLastArticleDate()));
                    }
                }
                // New entries are merged after the loop. Within one call, the containsKey check
                // sees only entries from earlier calls.
                map.putAll(newlySeen);
                presenter.getViewState().resetEndlessScrollState();
                MyFeedTabState feedState = (MyFeedTabState) presenter.getState();
                // pendingReset is set true at the end of this branch. Every run after the first
                // therefore resets paging before the channel list is replaced.
                if (feedState.pendingReset) {
                    feedState.resetPaging();
                }
                feedState.channel = channel;
                ArrayList items = feedState.channels;
                // After the first load, the old channels are cleared, so each run replaces the
                // list instead of adding to it.
                if (feedState.initialLoaded) {
                    items.clear();
                }
                items.addAll(subscribed);
                feedState.initialLoaded = true;
                feedState.setSuggested(suggested);
                // This threshold is 25 suggested channels, while the page branch above uses 30.
                feedState.pendingReset = true;
                ((MyFeedTabState) presenter.getState()).hasMore = suggested.size() >= 25;
                ((MyFeedTabState) presenter.getState()).hasError = false;
                // Loading is cleared before updateContinueButton, which sees the final state.
                presenter.setFeedLoading(false);
                presenter.updateContinueButton();
                return unit;
            }
        }
    }
}
