/*
 * Handles ChannelPresenter callbacks in a single Function1, with kind choosing the branch. Kind 0
 * takes a further page of articles, kind 2 takes a channel response paired with its first article
 * page, and kind 4 takes a Disposable, which RxJava passes to an on-subscribe hook. Every other
 * kind takes a Throwable. The data branches and kinds 3 and 5 read and write the presenter's
 * ChannelState through getState(), then call updateLoadingState or report to the view state. Kind
 * 1 and the default branch only log the error and ask the view to reload.
 */
package unnamed;

import android.util.Log;

import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao;
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao_Impl;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen;
import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.network.response.channels.ChannelResponse;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.repository.ChannelRepository;
import com.lanvolix.anixartd.ui.state.main.channels.ChannelState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelPresenterHandler implements Function1 {
    public final int kind;
    public final ChannelPresenter presenter;

    public ChannelPresenterHandler(ChannelPresenter channelPresenter, int kind) {
        this.kind = kind;
        this.presenter = channelPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean hasMore;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChannelPresenter channelPresenter = this.presenter;
        switch (kind) {
            case 0: {
                PageableResponse pageableResponse = (PageableResponse) obj;
                int marker = ChannelPresenter.classMarker;
                ChannelState channelState = (ChannelState) channelPresenter.getState();
                List content = pageableResponse.getContent();
                boolean loaded = channelState.canLoadMore;
                ArrayList articles = channelState.articles;
                // If canLoadMore is already true, the page is appended to the existing list.
                // Otherwise it is added and canLoadMore is switched on, so the next page handled
                // here appends.
                if (loaded) {
                    articles.addAll(content);
                } else if (!loaded) {
                    if (loaded) {
                        articles.clear();
                    }
                    articles.addAll(content);
                    channelState.canLoadMore = true;
                }
                ChannelState updatedState = (ChannelState) channelPresenter.getState();
                // The page-size threshold is 25: a page of 25 or more items sets isError true, and
                // a page of fewer items, for example 24, sets it false.
                if (pageableResponse.getContent().size() < 25) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                updatedState.isError = hasMore;
                updatedState.isEndReached = false;
                // Runs only after the list and both flags have been written for this page.
                channelPresenter.updateLoadingState();
                return unit;
            }
            case 1: {
                // A failure here leaves ChannelState as it is; the error is printed and the view
                // is asked to reload.
                int marker = ChannelPresenter.classMarker;
                ((Throwable) obj).printStackTrace();
                channelPresenter.getViewState().onReloadContent();
                return unit;
            }
            case 2: {
                Pair pair = (Pair) obj;
                int marker = ChannelPresenter.classMarker;
                ChannelResponse channelResponse = (ChannelResponse) pair.getFirst();
                PageableResponse articlesResponse = (PageableResponse) pair.getSecond();
                // Response code 2 is checked before either success flag, so it always leads to
                // onInvalidArticle and no state change.
                if (channelResponse.getCode() == 2) {
                    channelPresenter.getViewState().onInvalidArticle();
                } else if (channelResponse.isSuccess() && articlesResponse.isSuccess()) {
                    Channel channel = channelResponse.getChannel();
                    // A successful response without a channel asks the view to reload and leaves
                    // the state untouched.
                    if (channel == null) {
                        channelPresenter.getViewState().onReloadContent();
                    } else {
                        long suggestionCount = channelResponse.getSuggestionCount();
                        List content = articlesResponse.getContent();
                        // The endless-scroll state is reset before the list is rebuilt for the
                        // freshly loaded channel.
                        channelPresenter.getViewState().resetEndlessScrollState();
                        ChannelState channelState = (ChannelState) channelPresenter.getState();
                        boolean refreshing = channelState.isRefreshing;
                        ArrayList articles = channelState.articles;
                        // The reset leaves canLoadMore false, so the clear at the next check does
                        // not run a second time.
                        if (refreshing) {
                            channelState.page = 0;
                            channelState.channel = null;
                            articles.clear();
                            channelState.canLoadMore = false;
                            channelState.isRefreshing = false;
                        }
                        channelState.channel = channel;
                        // Net result: if isRefreshing or canLoadMore was true, the list is
                        // replaced by this page. If both were false, the page is appended to
                        // whatever the list already held.
                        if (channelState.canLoadMore) {
                            articles.clear();
                        }
                        articles.addAll(content);
                        channelState.canLoadMore = true;
                        channelState.lastLoadTime = suggestionCount;
                        // Leaving isRefreshing true makes a later pair handled here go through the
                        // reset block above, unless the flag is cleared in between.
                        channelState.isRefreshing = true;
                        ChannelState updatedState = (ChannelState) channelPresenter.getState();
                        updatedState.isError = articlesResponse.getContent().size() >= 25;
                        updatedState.isEndReached = false;
                        // Only a positive lastArticleDate is stored; zero or negative skips both
                        // the log line and the insert of the channel id and date into the
                        // last-seen DAO.
                        if (channel.getLastArticleDate() > 0) {
                            Log.d("ChannelLastSeen", "[Trigger: open channel] channelId=" + channel.getId() + ", title='" + channel.getTitle() + "', lastArticleDate=" + channel.getLastArticleDate());
                            ChannelRepository channelRepository = channelPresenter.repository;
                            long id = channel.getId();
                            long lastArticleDate = channel.getLastArticleDate();
                            ChannelLastSeenDao lastSeenDao = channelRepository.channelLastSeenDao;
                            ChannelLastSeen channelLastSeen = new ChannelLastSeen(id, lastArticleDate);
                            ((ChannelLastSeenDao_Impl) lastSeenDao).insert(channelLastSeen);
                        }
                        // The loading state is updated before the view is told that the channel
                        // has loaded.
                        channelPresenter.updateLoadingState();
                        channelPresenter.getViewState().onChannelLoaded(channel);
                    }
                }
                return unit;
            }
            // A page failure marks the end as reached and clears isError.
            case 3: {
                int marker = ChannelPresenter.classMarker;
                ((Throwable) obj).printStackTrace();
                ChannelState channelState = (ChannelState) channelPresenter.getState();
                channelState.isError = false;
                channelState.isEndReached = true;
                // With no articles yet, the view is asked to reload; otherwise the list already
                // shown is kept and only the loading state is refreshed.
                if (((ChannelState) channelPresenter.getState()).articles.isEmpty()) {
                    channelPresenter.getViewState().onReloadContent();
                } else {
                    channelPresenter.updateLoadingState();
                }
                return unit;
            }
            case 4: {
                Disposable disposable = (Disposable) obj;
                int marker = ChannelPresenter.classMarker;
                // Shows the loading view when the load is subscribed; the Disposable is not used.
                channelPresenter.getViewState().onShowLoadingView();
                return unit;
            }
            // Handled the same way as kind 3.
            case 5: {
                int marker = ChannelPresenter.classMarker;
                ((Throwable) obj).printStackTrace();
                ChannelState channelState = (ChannelState) channelPresenter.getState();
                channelState.isError = false;
                channelState.isEndReached = true;
                if (((ChannelState) channelPresenter.getState()).articles.isEmpty()) {
                    channelPresenter.getViewState().onReloadContent();
                } else {
                    channelPresenter.updateLoadingState();
                }
                return unit;
            }
            // Kinds 6 and above are treated like kind 1: print the error and ask the view to
            // reload.
            default: {
                int marker = ChannelPresenter.classMarker;
                ((Throwable) obj).printStackTrace();
                channelPresenter.getViewState().onReloadContent();
                return unit;
            }
        }
    }
}
