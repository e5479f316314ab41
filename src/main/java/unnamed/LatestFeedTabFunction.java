/*
 * Implements the latest-feed presenter's callbacks, one per kind number: showing the update
 * button, applying a loaded first page, handling a load error, fetching the newest article, and
 * testing whether that article is new. Kind 1 ties the others together: after filling the state it
 * starts a polling chain that fetches through kind 3 every 120 seconds, filters results with kind
 * 4, and calls kind 0 when something new appears. The polling subscription is kept on the
 * presenter, so each fresh load disposes the old one first and leaves a single poll running.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.articles.LatestArticleResponse;
import com.lanvolix.anixartd.network.response.channels.ChannelResponse;
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabPresenter;
import com.lanvolix.anixartd.repository.FeedRepository;
import com.lanvolix.anixartd.ui.state.main.feed.latest.LatestFeedTabState;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LatestFeedTabFunction implements Function1 {
    public final int switching_field;
    public final LatestFeedTabPresenter this$0;

    public LatestFeedTabFunction(LatestFeedTabPresenter latestFeedTabPresenter, int i) {
        this.switching_field = i;
        this.this$0 = latestFeedTabPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        LatestFeedTabPresenter presenter = this.this$0;
        switch (this.switching_field) {
            case 0:
                int i = LatestFeedTabPresenter.defaultIndex;
                // Kind 0 is the poll's success action; it only signals the view and leaves the
                // feed contents unchanged.
                presenter.getViewState().onShowUpdateAvailableButton();
                return unit;
            case 1:
                int i2 = LatestFeedTabPresenter.defaultIndex;
                Pair it2 = (Pair) it;
                ChannelResponse channelResponse = (ChannelResponse) it2.getFirst();
                PageableResponse pageableResponse = (PageableResponse) it2.getSecond();
                Channel channel = channelResponse.getChannel();
                Collection content = (Collection) pageableResponse.getContent();
                // The page content is copied into a new list, so the size check and addItems both
                // work on the same snapshot.
                ArrayList arrayList2 = new ArrayList(content);
                // Endless scroll is reset, and a state that already held a load is cleared first,
                // so a refresh replaces items instead of appending to them.
                presenter.getViewState().resetEndlessScrollState();
                LatestFeedTabState latestFeedTabState = (LatestFeedTabState) presenter.getState();
                if (latestFeedTabState.loaded) {
                    latestFeedTabState.reset();
                }
                latestFeedTabState.channel = channel;
                latestFeedTabState.addItems(arrayList2);
                latestFeedTabState.loaded = true;
                LatestFeedTabState latestFeedTabState2 = (LatestFeedTabState) presenter.getState();
                // 25 is the page-size threshold: 25 or more items set hasNextPage true, and 24 or
                // fewer set it false, so a short page ends paging.
                latestFeedTabState2.hasNextPage = arrayList2.size() >= 25;
                latestFeedTabState2.loadError = false;
                io.reactivex.disposables.Disposable lambdaObserver = presenter.observer;
                // Disposing the previous observer before subscribing a new one stops refreshes
                // from stacking several pollers.
                if (lambdaObserver != null) {
                    lambdaObserver.dispose();
                }
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                ObjectHelper.requireNonNull(timeUnit, "unit is null");
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                // The initial delay is 0 and the period is 120 seconds on the computation
                // scheduler, so the first check runs at once and then every two minutes.
                Observable<Long> interval = new ObservableInterval(Math.max(0L, 0L), Math.max(0L, 120L), timeUnit, scheduler);
                LatestFeedTabFunction loader = new LatestFeedTabFunction(presenter, 3);
                // Each tick is mapped to the request built by kind 3; responses must pass the kind
                // 4 test, those that pass trigger kind 0, and errors go to a ResultHandler.
                Observable flatMap = interval.flatMap(new DispatchingListener2(loader, 29));
                LatestFeedTabFunction predicate = new LatestFeedTabFunction(presenter, 4);
                DispatchingListener2 predicateListener = new DispatchingListener2(predicate, 22);
                Observable filter = new ObservableFilter(flatMap, predicateListener);
                LatestFeedTabFunction onSuccess = new LatestFeedTabFunction(presenter, 0);
                DispatchingListener2 dispatchListener = new DispatchingListener2(onSuccess, 23);
                ResultHandler resultHandler = new ResultHandler(6);
                DispatchingListener2 errorListener = new DispatchingListener2(resultHandler, 24);
                LambdaObserver lambdaObserver2 = new LambdaObserver(dispatchListener, errorListener, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                filter.subscribe(lambdaObserver2);
                // The observer is stored so the next successful load can dispose it.
                presenter.observer = lambdaObserver2;
                presenter.setFeedLoading(false);
                return unit;
            case 2:
                int i3 = LatestFeedTabPresenter.defaultIndex;
                // Kind 2 handles a failed load: paging stops and loadError is set.
                Throwable th2 = (Throwable) it;
                th2.printStackTrace();
                LatestFeedTabState latestFeedTabState3 = (LatestFeedTabState) presenter.getState();
                latestFeedTabState3.hasNextPage = false;
                latestFeedTabState3.loadError = true;
                // With no articles at all the empty view is shown; otherwise the existing items
                // stay and only the loading indicator is turned off.
                if (((LatestFeedTabState) presenter.getState()).articles.isEmpty()) {
                    presenter.getViewState().onShowEmptyView();
                } else {
                    presenter.setFeedLoading(false);
                }
                return unit;
            case 3:
                int i4 = LatestFeedTabPresenter.defaultIndex;
                FeedRepository feedRepository = presenter.feedRepository;
                if (feedRepository == null) {
                    feedRepository = null;
                }
                // Kind 3 builds the request with the stored token; the network call runs on the IO
                // scheduler and results arrive on the Android main thread, where kinds 4 and 0
                // then run.
                return feedRepository.feedApi.latestArticle(feedRepository.prefs.getToken())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            default:
                int i5 = LatestFeedTabPresenter.defaultIndex;
                // Returns true when no stored article id equals the response's articleId; with ids
                // [5, 7], a response id of 7 gives false and 9 gives true.
                LatestArticleResponse it3 = (LatestArticleResponse) it;
                ArrayList arrayList3 = ((LatestFeedTabState) presenter.getState()).articles;
                // Passes only when the latest article is not already in the feed
                if (arrayList3 == null || !arrayList3.isEmpty()) {
                    for (Article article : (ArrayList<Article>) arrayList3) {
                        long id = article.getId();
                        Long articleId = it3.getArticleId();
                        // A null articleId never matches, so it passes the filter; an empty
                        // article list skips the loop and also passes.
                        if (articleId == null || id != articleId.longValue()) {
                            continue;
                        }
                        z = false;
                        break;
                    }
                }
                return z;
        }
    }
}
