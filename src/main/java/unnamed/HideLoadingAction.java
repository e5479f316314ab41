/*
 * Hides loading indicators for one of thirty presenter types when an RxJava operator invokes it as
 * an Action. The constructor captures a presenter, two flags and an index. run() uses the index to
 * cast the presenter to its concrete type, then sends onHideProgressView and/or onHideRefreshView
 * through that presenter's Moxy view state. The index and the presenter must agree: indices 0 to
 * 28 each name one presenter class, and every other value is read as a WatchingPresenter.
 * Instances share no state, and run() only reads the final fields.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListView;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticleView;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostsView;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter;
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsView;
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter;
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesView;
import com.lanvolix.anixartd.presentation.main.channels.ChannelPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelView;
import com.lanvolix.anixartd.presentation.main.channels.ChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.ChannelsView;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.OwnChannelsView;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksView;
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesPresenter;
import com.lanvolix.anixartd.presentation.main.channels.mutes.ChannelMutesView;
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter;
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsView;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.collection.CollectionView;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionListView;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListPresenter;
import com.lanvolix.anixartd.presentation.main.collection.list.CollectionProfileListView;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.votes.CommentVotesView;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookView;
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.updates.EpisodesUpdatesView;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferenceView;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListView;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryView;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsView;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthView;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsView;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationView;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter;
import com.lanvolix.anixartd.presentation.main.related.RelatedView;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsView;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosView;
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryView;
import com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter;
import com.lanvolix.anixartd.presentation.main.watching.WatchingView;

import io.reactivex.functions.Action;

import moxy.MvpPresenter;

/**
 * One class serves all thirty presenter types, so a single Action type can be built for any of
 * them. The int index carries the concrete type that the BasePresenter field does not.
 */
public final class HideLoadingAction implements Action {
    /**
     * Selects the switch branch in run(). Each of 0 to 28 maps to one presenter class, and any
     * other value, negative or large, falls to the WatchingPresenter branch. Example: 22 selects
     * ProfileRoleListPresenter.
     */
    public final int viewIndex;
    /**
     * When true, run() calls onHideProgressView on the view state; when false, the progress view
     * is left as it is.
     */
    public final boolean showProgress;
    /**
     * Held as BasePresenter and cast in run(). Its runtime class must match the one viewIndex
     * selects, or the cast throws ClassCastException even when both flags are false. A null
     * presenter passes the cast and is only dereferenced if a flag is true.
     */
    public final BasePresenter presenter;
    /**
     * When true, run() calls onHideRefreshView. That call comes after the progress call, so with
     * both flags set the progress view is hidden first.
     */
    public final boolean showRefresh;

    /**
     * Parameters arrive in a different order from the field declarations (showProgress, presenter,
     * showRefresh, viewIndex). Swapping the two booleans around the presenter hides the wrong
     * indicator without any error.
     */
    public HideLoadingAction(boolean showProgress, BasePresenter presenter, boolean showRefresh,int viewIndex) {
        this.viewIndex = viewIndex;
        this.showProgress = showProgress;
        this.presenter = presenter;
        this.showRefresh = showRefresh;
    }

    /**
     * Declared without a throws clause, so only unchecked exceptions, such as a failed cast, can
     * leave this method.
     */
    @Override
    public final void run() {
        // The final fields are read into locals once; because they never change after
        // construction, every run of the same instance makes the same calls.
        int index = viewIndex;
        boolean refresh = showRefresh;
        BasePresenter basePresenter = presenter;
        boolean progress = showProgress;
        // The index selects which presenter type this action was created for.
        switch (index) {
            case 0:
                {
                    // The cast happens before either flag is checked, so a mismatched presenter
                    // fails here even when there is nothing to hide.
                    MvpPresenter presenter = (ArticlePresenter) basePresenter;
                    int defaultStateFlag = ArticlePresenter.DEFAULT_STATE_FLAG;
                    // With progress true and refresh false, only ArticleView.onHideProgressView
                    // runs and the refresh view is untouched.
                    if (progress) {
                        ((ArticleView) presenter.getViewState()).onHideProgressView();
                    }
                    // Checked on its own rather than as an else, so both indicators can be hidden
                    // in one run.
                    if (refresh) {
                        ((ArticleView) presenter.getViewState()).onHideRefreshView();
                    }
                    // Each branch returns instead of breaking; nothing follows the switch, so no
                    // branch falls through into the next.
                    return;
                }
            // Index 1 pairs with ArticleRepostsPresenter and sends the hide calls to its
            // ArticleRepostsView.
            case 1:
                {
                    MvpPresenter presenter = (ArticleRepostsPresenter) basePresenter;
                    int initialOffset = ArticleRepostsPresenter.INITIAL_OFFSET;
                    if (progress) {
                        ((ArticleRepostsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ArticleRepostsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 2: ArticleSuggestionsPresenter and ArticleSuggestionsView, with the same
            // progress-then-refresh order as every other branch.
            case 2:
                {
                    MvpPresenter presenter = (ArticleSuggestionsPresenter) basePresenter;
                    int defaultOffset = ArticleSuggestionsPresenter.DEFAULT_OFFSET;
                    if (progress) {
                        ((ArticleSuggestionsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ArticleSuggestionsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 3 handles ArticleVotesPresenter; with only refresh true, just
            // ArticleVotesView.onHideRefreshView is called.
            case 3:
                {
                    MvpPresenter presenter = (ArticleVotesPresenter) basePresenter;
                    int initialPage = ArticleVotesPresenter.INITIAL_PAGE;
                    if (progress) {
                        ((ArticleVotesView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ArticleVotesView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 4: ChangeLoginPreferencePresenter, whose view state is cast to
            // ChangeLoginPreferenceView before the hide calls.
            case 4:
                {
                    MvpPresenter presenter = (ChangeLoginPreferencePresenter) basePresenter;
                    if (progress) {
                        ((ChangeLoginPreferenceView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ChangeLoginPreferenceView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 5 serves ChannelBlocksPresenter and its ChannelBlocksView.
            case 5:
                {
                    MvpPresenter presenter = (ChannelBlocksPresenter) basePresenter;
                    if (progress) {
                        ((ChannelBlocksView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ChannelBlocksView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 6: ChannelMutesPresenter; a presenter of any other class passed with index 6
            // throws at the cast.
            case 6:
                {
                    MvpPresenter presenter = (ChannelMutesPresenter) basePresenter;
                    int defaultOffset = ChannelMutesPresenter.DEFAULT_OFFSET;
                    if (progress) {
                        ((ChannelMutesView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ChannelMutesView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 7 maps to ChannelPermissionsPresenter and ChannelPermissionsView.
            case 7:
                {
                    MvpPresenter presenter = (ChannelPermissionsPresenter) basePresenter;
                    if (progress) {
                        ((ChannelPermissionsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ChannelPermissionsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 8 is ChannelPresenter, which differs from index 9's ChannelsPresenter by one
            // letter, so these two indices are easy to swap by mistake.
            case 8:
                {
                    MvpPresenter presenter = (ChannelPresenter) basePresenter;
                    if (progress) {
                        ((ChannelView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ChannelView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 9: ChannelsPresenter with ChannelsView.
            case 9:
                {
                    MvpPresenter presenter = (ChannelsPresenter) basePresenter;
                    int defaultPage = ChannelsPresenter.DEFAULT_PAGE;
                    if (progress) {
                        ((ChannelsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ChannelsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 10 is CollectionListPresenter; the collection presenters are spread across
            // indices 10, 11 and 12.
            case 10:
                {
                    MvpPresenter presenter = (CollectionListPresenter) basePresenter;
                    if (progress) {
                        ((CollectionListView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((CollectionListView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 11: CollectionPresenter and CollectionView.
            case 11:
                {
                    MvpPresenter presenter = (CollectionPresenter) basePresenter;
                    int initialPage = CollectionPresenter.INITIAL_PAGE;
                    if (progress) {
                        ((CollectionView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((CollectionView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 12: CollectionProfileListPresenter, hiding indicators on
            // CollectionProfileListView.
            case 12:
                {
                    MvpPresenter presenter = (CollectionProfileListPresenter) basePresenter;
                    if (progress) {
                        ((CollectionProfileListView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((CollectionProfileListView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 13 covers CommentVotesPresenter, not index 14's CommentsPresenter.
            case 13:
                {
                    MvpPresenter presenter = (CommentVotesPresenter) basePresenter;
                    int initialOffset = CommentVotesPresenter.INITIAL_OFFSET;
                    if (progress) {
                        ((CommentVotesView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((CommentVotesView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 14: CommentsPresenter and CommentsView.
            case 14:
                {
                    MvpPresenter presenter = (CommentsPresenter) basePresenter;
                    int defaultOffset = CommentsPresenter.DEFAULT_OFFSET;
                    if (progress) {
                        ((CommentsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((CommentsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 15 handles EpisodesUpdatesPresenter through EpisodesUpdatesView.
            case 15:
                {
                    MvpPresenter presenter = (EpisodesUpdatesPresenter) basePresenter;
                    if (progress) {
                        ((EpisodesUpdatesView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((EpisodesUpdatesView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 16: OwnChannelsPresenter and OwnChannelsView.
            case 16:
                {
                    MvpPresenter presenter = (OwnChannelsPresenter) basePresenter;
                    int defaultFilter = OwnChannelsPresenter.DEFAULT_FILTER;
                    if (progress) {
                        ((OwnChannelsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((OwnChannelsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 17 is ProfileBlockListPresenter; indices 17 to 22 are all presenters whose
            // names start with Profile.
            case 17:
                {
                    MvpPresenter presenter = (ProfileBlockListPresenter) basePresenter;
                    int initialOffset = ProfileBlockListPresenter.INITIAL_OFFSET;
                    if (progress) {
                        ((ProfileBlockListView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ProfileBlockListView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 18: ProfileChangeLoginHistoryPresenter, distinct from index 4's
            // ChangeLoginPreferencePresenter.
            case 18:
                {
                    MvpPresenter presenter = (ProfileChangeLoginHistoryPresenter) basePresenter;
                    if (progress) {
                        ((ProfileChangeLoginHistoryView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ProfileChangeLoginHistoryView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 19 maps to ProfileFriendRequestsPresenter.
            case 19:
                {
                    MvpPresenter presenter = (ProfileFriendRequestsPresenter) basePresenter;
                    if (progress) {
                        ((ProfileFriendRequestsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ProfileFriendRequestsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 20: ProfileHealthPresenter with ProfileHealthView.
            case 20:
                {
                    MvpPresenter presenter = (ProfileHealthPresenter) basePresenter;
                    if (progress) {
                        ((ProfileHealthView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ProfileHealthView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 21 handles ProfileReleaseVideoAppealsPresenter.
            case 21:
                {
                    MvpPresenter presenter = (ProfileReleaseVideoAppealsPresenter) basePresenter;
                    if (progress) {
                        ((ProfileReleaseVideoAppealsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ProfileReleaseVideoAppealsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 22: ProfileRoleListPresenter.
            case 22:
                {
                    MvpPresenter presenter = (ProfileRoleListPresenter) basePresenter;
                    if (progress) {
                        ((ProfileRoleListView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ProfileRoleListView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 23 is RecommendationPresenter.
            case 23:
                {
                    MvpPresenter presenter = (RecommendationPresenter) basePresenter;
                    int initialOffset = RecommendationPresenter.INITIAL_OFFSET;
                    if (progress) {
                        ((RecommendationView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((RecommendationView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 24: RelatedPresenter and RelatedView.
            case 24:
                {
                    MvpPresenter presenter = (RelatedPresenter) basePresenter;
                    if (progress) {
                        ((RelatedView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((RelatedView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 25 handles ReleaseCollectionsPresenter; indices 25 to 27 are the presenters
            // whose names start with Release.
            case 25:
                {
                    MvpPresenter presenter = (ReleaseCollectionsPresenter) basePresenter;
                    if (progress) {
                        ((ReleaseCollectionsView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ReleaseCollectionsView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 26: ReleaseVideoCategoryPresenter.
            case 26:
                {
                    MvpPresenter presenter = (ReleaseVideoCategoryPresenter) basePresenter;
                    if (progress) {
                        ((ReleaseVideoCategoryView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ReleaseVideoCategoryView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 27 maps to ReleaseVideosPresenter.
            case 27:
                {
                    MvpPresenter presenter = (ReleaseVideosPresenter) basePresenter;
                    if (progress) {
                        ((ReleaseVideosView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((ReleaseVideosView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Index 28, the last explicit case, is TorlookPresenter.
            case 28:
                {
                    MvpPresenter presenter = (TorlookPresenter) basePresenter;
                    if (progress) {
                        ((TorlookView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((TorlookView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
            // Every index outside 0 to 28 lands here, so 29, 100 and -1 all treat the presenter as
            // a WatchingPresenter. A newly added presenter therefore needs its own explicit case;
            // otherwise it would be cast to WatchingPresenter and fail.
            default:
                {
                    // Example: new HideLoadingAction(true, watchingPresenter, false, 29).run()
                    // hides only the WatchingView progress view.
                    MvpPresenter presenter = (WatchingPresenter) basePresenter;
                    if (progress) {
                        ((WatchingView) presenter.getViewState()).onHideProgressView();
                    }
                    if (refresh) {
                        ((WatchingView) presenter.getViewState()).onHideRefreshView();
                    }
                    return;
                }
        }
    }
}
