/*
 * Updates one screen's loading indicators when invoked, with caseIndex choosing which of thirty
 * branches casts the stored target. In the presenter branches the argument is cast to Disposable,
 * many branches first raise a counter on the presenter, and then showProgress and showRefresh
 * independently trigger onShowProgressView and onShowRefreshView, so both, one or neither may run.
 * Case 20 maps the same two flags onto onLoading(false) and onLoading(true). Case 25 instead takes
 * a Boolean and recomputes a MediaView's explicit and playable state and the visibility of its
 * play button, overlay and image. Every branch returns Unit.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.MediaViewBinding;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticleView;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelView;
import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter;
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionView;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesView;
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter;
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabView;
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.my.MyFeedTabView;
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenter;
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabView;
import com.lanvolix.anixartd.presentation.main.home.HomeTabPresenter;
import com.lanvolix.anixartd.presentation.main.home.HomeTabView;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeView;
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.article.ArticleSearchView;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchView;
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchView;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.collection.CollectionSearchView;
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.feed.FeedSearchView;
import com.lanvolix.anixartd.ui.view.media.MediaView;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresenterRefreshAction implements Function1 {
    /**
     * Holds either a presenter or a MediaView. Its real type must match caseIndex, because invoke
     * casts it without checking and a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * In presenter branches this requests the progress indicator. In case 25 it also blocks
     * playback and feeds the play-button visibility rule.
     */
    public final boolean showProgress;
    /**
     * In presenter branches this requests the refresh indicator. In case 25 it only affects the
     * flag passed for the play button.
     */
    public final boolean showRefresh;
    /**
     * Selects the branch in invoke. Each value from 0 to 28 names one target type, and every other
     * value, negative ones included, falls to the ProfileBadgePresenter branch.
     */
    public final int caseIndex;

    /**
     * Accepts any Object as the target. The second constructor narrows it to BasePresenter and
     * takes the same values in a different order.
     */
    public PresenterRefreshAction(int i, Object obj, boolean z, boolean z2) {
        caseIndex = i;
        target = obj;
        showProgress = z;
        showRefresh = z2;
    }

    /**
     * Fills the same four fields as the first constructor: z becomes showProgress, z2 becomes
     * showRefresh and the trailing int is the case index. For example, (true, p, false, 3) shows
     * only the progress view on an ArticleSuggestionsPresenter.
     */
    public PresenterRefreshAction(boolean z, BasePresenter presenter, boolean z2, int i) {
        caseIndex = i;
        showProgress = z;
        target = presenter;
        showRefresh = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this Unit, so callers get nothing back beyond the side effects.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // Case 0 touches no counter; only the two flags decide which indicators the
                // ArticlePresenter's view state shows.
                ArticlePresenter presenter = (ArticlePresenter) target;
                // An argument of any other type throws ClassCastException here, before any view
                // method runs.
                Disposable disposable = (Disposable) obj;
                int i = ArticlePresenter.DEFAULT_STATE_FLAG;
                // The two checks are independent. With both flags true, the progress view is shown
                // first and the refresh view second.
                if (showProgress) {
                    presenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    presenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 1:
                ArticleRepostsPresenter presenter2 = (ArticleRepostsPresenter) target;
                Disposable disposable2 = (Disposable) obj;
                // The counter rises once per invocation, before the flags are checked and whatever
                // their values; three invocations take it from 0 to 3.
                presenter2.refreshCount++;
                if (showProgress) {
                    presenter2.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    presenter2.getViewState().onShowRefreshView();
                }
                return unit;
            case 2:
                // Case 2 keeps no counter, so the ArticleSearchPresenter receives only the
                // flag-driven view calls.
                ArticleSearchPresenter articleSearchPresenter = (ArticleSearchPresenter) target;
                Disposable disposable3 = (Disposable) obj;
                int i3 = ArticleSearchPresenter.START_PAGE;
                if (showProgress) {
                    articleSearchPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    articleSearchPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 3:
                ArticleSuggestionsPresenter articleSuggestionsPresenter = (ArticleSuggestionsPresenter) target;
                Disposable disposable4 = (Disposable) obj;
                // Counted on every call, even when both flags are false and no view method runs.
                articleSuggestionsPresenter.requestCount++;
                if (showProgress) {
                    articleSuggestionsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    articleSuggestionsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 4:
                ArticleVotesPresenter articleVotesPresenter = (ArticleVotesPresenter) target;
                Disposable disposable5 = (Disposable) obj;
                // ArticleVotesPresenter uses the same requestCount pattern as case 3, with one
                // increment per call.
                articleVotesPresenter.requestCount++;
                if (showProgress) {
                    articleVotesPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    articleVotesPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 5:
                ChangeLoginPreferencePresenter changeLoginPreferencePresenter = (ChangeLoginPreferencePresenter) target;
                Disposable disposable6 = (Disposable) obj;
                // ChangeLoginPreferencePresenter counts calls in attempts, which goes up before
                // either indicator is requested.
                changeLoginPreferencePresenter.attempts++;
                if (showProgress) {
                    changeLoginPreferencePresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    changeLoginPreferencePresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 6:
                ChannelBlocksPresenter channelBlocksPresenter = (ChannelBlocksPresenter) target;
                Disposable disposable7 = (Disposable) obj;
                // Increments through the getter and setter instead of a field. A count of 4
                // becomes 5 by reading it, adding one and writing it back.
                channelBlocksPresenter.setPendingRequests(channelBlocksPresenter.getPendingRequests() + 1);
                if (showProgress) {
                    channelBlocksPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelBlocksPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 7:
                ChannelMutesPresenter channelMutesPresenter = (ChannelMutesPresenter) target;
                Disposable disposable8 = (Disposable) obj;
                // ChannelMutesPresenter follows the same increment-first pattern as the other
                // counted cases, using pendingLoads.
                channelMutesPresenter.pendingLoads++;
                if (showProgress) {
                    channelMutesPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelMutesPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 8:
                ChannelPermissionsPresenter channelPermissionsPresenter = (ChannelPermissionsPresenter) target;
                Disposable disposable9 = (Disposable) obj;
                // ChannelPermissionsPresenter also keeps a pendingLoads counter, raised by one per
                // invocation.
                channelPermissionsPresenter.pendingLoads++;
                if (showProgress) {
                    channelPermissionsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelPermissionsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 9:
                // In case 9 the ChannelPresenter gets only the flag-driven calls, with no counter.
                ChannelPresenter channelPresenter = (ChannelPresenter) target;
                Disposable disposable10 = (Disposable) obj;
                if (showProgress) {
                    channelPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 10:
                // Cases 10 and 11 leave the search presenters' counters alone and only pass the
                // flags on to their view states.
                ChannelSearchPresenter channelSearchPresenter = (ChannelSearchPresenter) target;
                Disposable disposable11 = (Disposable) obj;
                int i9 = ChannelSearchPresenter.DEFAULT_PAGE;
                if (showProgress) {
                    channelSearchPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelSearchPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 11:
                ChannelSubscriberSearchPresenter channelSubscriberSearchPresenter = (ChannelSubscriberSearchPresenter) target;
                Disposable disposable12 = (Disposable) obj;
                int i10 = ChannelSubscriberSearchPresenter.defaultIndex;
                if (showProgress) {
                    channelSubscriberSearchPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelSubscriberSearchPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 12:
                ChannelsPresenter channelsPresenter = (ChannelsPresenter) target;
                Disposable disposable13 = (Disposable) obj;
                // ChannelsPresenter's pendingRequests goes up by one before the view calls.
                channelsPresenter.pendingRequests++;
                if (showProgress) {
                    channelsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    channelsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 13:
                CollectionListPresenter collectionListPresenter = (CollectionListPresenter) target;
                Disposable disposable14 = (Disposable) obj;
                // CollectionListPresenter counts in requestCount. For example, a call with both
                // flags false still takes it from 1 to 2.
                collectionListPresenter.requestCount++;
                if (showProgress) {
                    collectionListPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    collectionListPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 14:
                // In case 14 the CollectionPresenter has no counter, so only the flags act.
                CollectionPresenter collectionPresenter = (CollectionPresenter) target;
                Disposable disposable15 = (Disposable) obj;
                int i13 = CollectionPresenter.INITIAL_PAGE;
                if (showProgress) {
                    collectionPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    collectionPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 15:
                CollectionProfileListPresenter collectionProfileListPresenter = (CollectionProfileListPresenter) target;
                Disposable disposable16 = (Disposable) obj;
                // An accessor-based increment like case 6: getActiveRequests() + 1 is written back
                // through setActiveRequests.
                collectionProfileListPresenter.setActiveRequests(collectionProfileListPresenter.getActiveRequests() + 1);
                if (showProgress) {
                    collectionProfileListPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    collectionProfileListPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 16:
                // CollectionSearchPresenter gets only the flags, with no counter.
                CollectionSearchPresenter collectionSearchPresenter = (CollectionSearchPresenter) target;
                Disposable disposable17 = (Disposable) obj;
                if (showProgress) {
                    collectionSearchPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    collectionSearchPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 17:
                CommentRepliesPresenter commentRepliesPresenter = (CommentRepliesPresenter) target;
                Disposable disposable18 = (Disposable) obj;
                // CommentRepliesPresenter advances offset by exactly one per invocation, before
                // the indicators are shown.
                commentRepliesPresenter.offset++;
                // getViewState() is cast to CommentRepliesView before the indicator methods are
                // called, so a view state of another type would throw ClassCastException.
                if (showProgress) {
                    ((CommentRepliesView) commentRepliesPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((CommentRepliesView) commentRepliesPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 18:
                CommentVotesPresenter commentVotesPresenter = (CommentVotesPresenter) target;
                Disposable disposable19 = (Disposable) obj;
                // An accessor-based increment of pendingRequests; the view state is then cast to
                // CommentVotesView for the indicator calls.
                commentVotesPresenter.setPendingRequests(commentVotesPresenter.getPendingRequests() + 1);
                if (showProgress) {
                    ((CommentVotesView) commentVotesPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((CommentVotesView) commentVotesPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 19:
                CommentsPresenter commentsPresenter = (CommentsPresenter) target;
                Disposable disposable20 = (Disposable) obj;
                // CommentsPresenter increments its pendingRequests field directly, and its view
                // state is cast to CommentsView.
                commentsPresenter.pendingRequests++;
                if (showProgress) {
                    ((CommentsView) commentsPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((CommentsView) commentsPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 20:
                CustomFilterTabPresenter customFilterTabPresenter = (CustomFilterTabPresenter) target;
                Disposable disposable21 = (Disposable) obj;
                // CustomFilterTabView has one onLoading method instead of two indicator calls:
                // progress maps to onLoading(false) and refresh to onLoading(true). With both
                // flags true it is called twice, false first, so the last call passes true.
                if (showProgress) {
                    customFilterTabPresenter.getViewState().onLoading(false);
                }
                if (showRefresh) {
                    customFilterTabPresenter.getViewState().onLoading(true);
                }
                return unit;
            case 21:
                EpisodesUpdatesPresenter episodesUpdatesPresenter = (EpisodesUpdatesPresenter) target;
                Disposable disposable22 = (Disposable) obj;
                // EpisodesUpdatesPresenter counts in pendingLoads, once per call.
                episodesUpdatesPresenter.pendingLoads++;
                if (showProgress) {
                    episodesUpdatesPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    episodesUpdatesPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 22:
                // In cases 22 and 23 the feed search and home tab presenters keep no counter; only
                // the flags act.
                FeedSearchPresenter feedSearchPresenter = (FeedSearchPresenter) target;
                Disposable disposable23 = (Disposable) obj;
                if (showProgress) {
                    feedSearchPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    feedSearchPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 23:
                HomeTabPresenter homeTabPresenter = (HomeTabPresenter) target;
                Disposable disposable24 = (Disposable) obj;
                if (showProgress) {
                    homeTabPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    homeTabPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 24:
                // In cases 24 and 26 the two feed tab presenters have no counter either.
                LatestFeedTabPresenter latestFeedTabPresenter = (LatestFeedTabPresenter) target;
                Disposable disposable25 = (Disposable) obj;
                int i23 = LatestFeedTabPresenter.DEFAULT_INDEX;
                if (showProgress) {
                    latestFeedTabPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    latestFeedTabPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 25:
                // Case 25 is not a presenter. The argument is a Boolean holding the explicit flag,
                // and it is stored on the MediaView before anything derived from it.
                MediaView mediaView = (MediaView) target;
                // This must be assigned first, because the playable and visibility lines below
                // read mediaView.explicit rather than the argument.
                mediaView.explicit = ((Boolean) obj).booleanValue();
                MediaViewBinding mediaViewBinding = mediaView.binding;
                // Playback is allowed only when showProgress is false and the media is not
                // explicit. For example, showProgress false with explicit true gives playable
                // false.
                mediaView.playable = !showProgress && !mediaView.explicit;
                // The play button's flag is false only when showRefresh is false, showProgress is
                // true and explicit is false. For example, the values (false, true, false) pass
                // false, and turning explicit to true flips the flag to true.
                ViewsKt.applyVisibilityMode(6, mediaViewBinding.play, !(!showRefresh && showProgress && !mediaView.explicit));
                // The overlay's flag is explicit itself. The image view below also receives
                // explicit, but through applyVisibilityMode with 4.
                ViewsKt.applyVisibility(mediaViewBinding.explicitOverlay, mediaView.explicit, false);
                ViewsKt.applyVisibilityMode(4, mediaViewBinding.imageView, mediaView.explicit);
                return unit;
            case 26:
                MyFeedTabPresenter myFeedTabPresenter = (MyFeedTabPresenter) target;
                Disposable disposable26 = (Disposable) obj;
                int i24 = MyFeedTabPresenter.DEFAULT_INDEX;
                if (showProgress) {
                    myFeedTabPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    myFeedTabPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 27:
                NotificationsPresenter notificationsPresenter = (NotificationsPresenter) target;
                Disposable disposable27 = (Disposable) obj;
                // NotificationsPresenter counts calls in loadingCount before the flag checks.
                notificationsPresenter.loadingCount++;
                if (showProgress) {
                    notificationsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    notificationsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 28:
                OwnChannelsPresenter ownChannelsPresenter = (OwnChannelsPresenter) target;
                Disposable disposable28 = (Disposable) obj;
                // OwnChannelsPresenter's activeRequests rises by one per invocation.
                ownChannelsPresenter.activeRequests++;
                if (showProgress) {
                    ownChannelsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    ownChannelsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            default:
                // This is the default branch: any caseIndex outside 0 to 28 treats the target as a
                // ProfileBadgePresenter, so an unexpected index with another target throws
                // ClassCastException here.
                ProfileBadgePresenter profileBadgePresenter = (ProfileBadgePresenter) target;
                Disposable disposable29 = (Disposable) obj;
                if (showProgress) {
                    profileBadgePresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    profileBadgePresenter.getViewState().onShowRefreshView();
                }
                return unit;
        }
    }
}
