package unnamed;

import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.search.FeedSearchResponse;
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter;
import com.lanvolix.anixartd.ui.state.main.search.FeedSearchState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedSearchCallback implements Function1 {
    public final int selector;
    public final FeedSearchPresenter presenter;

    public FeedSearchCallback(FeedSearchPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    /**
     * Selector 0 expects a FeedSearchResponse. Selectors 1, 2 and default expect a Throwable and
     * differ only in how the failure is shown.
     */
    @Override
    public final Object invoke(Object response) {
        Unit result = Unit.INSTANCE;
        FeedSearchPresenter presenter = this.presenter;
        switch (this.selector) {
            case 0:
                FeedSearchResponse searchResponse = (FeedSearchResponse) response;
                int INITIAL_INDEX = FeedSearchPresenter.INITIAL_INDEX;
                PageableResponse<String> tagsPage = searchResponse.getTags();
                PageableResponse<Channel> channelsPage = searchResponse.getChannels();
                PageableResponse<Channel> subscribedPage = searchResponse.getBlogs();
                PageableResponse<Article> articlesPage = searchResponse.getArticles();
                FeedSearchState feedSearchState = (FeedSearchState) presenter.getState();
                // Tags, channels and blogs are applied together or not at all. Articles are
                // handled separately below, so a response with only articles still appends them.
                if (tagsPage != null && channelsPage != null && subscribedPage != null) {
                    List<String> tags = tagsPage.getContent();
                    List<Channel> channels = channelsPage.getContent();
                    List<Channel> subscriptions = subscribedPage.getContent();
                    long lastChannelId = channelsPage.getTotalCount();
                    long lastArticleId = subscribedPage.getTotalCount();
                    // A previous successful load leaves isLoading true. The accumulated lists are
                    // therefore cleared before the new page is appended.
                    if (feedSearchState.isLoading) {
                        feedSearchState.reset();
                    }
                    feedSearchState.feedItems.addAll(tags);
                    feedSearchState.channelResults.addAll(channels);
                    feedSearchState.subscribedChannels.addAll(subscriptions);
                    feedSearchState.lastArticleId = lastChannelId;
                    feedSearchState.lastChannelId = lastArticleId;
                    feedSearchState.isLoading = true;
                }
                if (articlesPage != null) {
                    List<Article> articles = articlesPage.getContent();
                    long lastReleaseId = articlesPage.getTotalCount();
                    feedSearchState.articles.addAll(articles);
                    feedSearchState.lastReleaseId = lastReleaseId;
                    // A page of 25 or more articles keeps paging open. A page of 24 closes it.
                    feedSearchState.hasMoreArticles = articlesPage.getContent().size() >= 25;
                }
                presenter.refreshView();
                presenter.getViewState().onLoaded();
                break;
            case 1:
                Throwable error = (Throwable) response;
                int INITIAL_INDEX2 = FeedSearchPresenter.INITIAL_INDEX;
                error.printStackTrace();
                FeedSearchState feedSearchState2 = (FeedSearchState) presenter.getState();
                // The failure layout replaces content only if nothing has loaded yet. After a
                // successful load the error is just printed.
                if (!feedSearchState2.isLoading) {
                    feedSearchState2.reset();
                    presenter.refreshView();
                    presenter.getViewState().onShowFailedLayout();
                    break;
                }
                break;
            case 2:
                Throwable error2 = (Throwable) response;
                int INITIAL_INDEX3 = FeedSearchPresenter.INITIAL_INDEX;
                error2.printStackTrace();
                presenter.getViewState().onError();
                break;
            default:
                Throwable error3 = (Throwable) response;
                int INITIAL_INDEX4 = FeedSearchPresenter.INITIAL_INDEX;
                error3.printStackTrace();
                presenter.getViewState().onShowFailedLayout();
                break;
        }
        return result;
    }
}
