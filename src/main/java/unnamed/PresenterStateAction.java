/*
 * Supplies the on-subscribe callback for a presenter's request. invoke receives the new
 * subscription's Disposable and casts the held presenter to the class that kind picks. For some
 * kinds it raises one counter field on that presenter, then asks the presenter's view state to
 * show a progress indicator, a refresh indicator, both or neither, according to the two flags.
 * Each invoke repeats the increment, so one instance reused for several subscriptions raises the
 * counter once per subscription. Every branch returns Unit and does nothing with the Disposable
 * beyond casting it.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookPresenter;
import com.lanvolix.anixartd.presentation.main.episodes.torlook.TorlookView;
import com.lanvolix.anixartd.presentation.main.preference.ProfileReleaseNotificationPreferencesPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileView;
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.comments.ProfileCommentsTabView;
import com.lanvolix.anixartd.presentation.main.profile.friends.ProfileFriendRequestsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabPresenter;
import com.lanvolix.anixartd.presentation.main.profile.lists.ProfileListsTabView;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsPresenter;
import com.lanvolix.anixartd.presentation.main.profile.videos.ProfileReleaseVideoAppealsView;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedPresenter;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseUnvotedView;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationView;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleaseView;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosView;
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.category.ReleaseVideoCategoryView;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchView;
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchPresenter;
import com.lanvolix.anixartd.presentation.main.search.release.ReleaseSearchView;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter;
import com.lanvolix.anixartd.presentation.main.top.TopTabView;
import com.lanvolix.anixartd.presentation.main.watching.WatchingPresenter;
import com.lanvolix.anixartd.presentation.main.watching.WatchingView;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

/**
 * Runs on subscription of a presenter's request and shows its progress and/or refresh indicators;
 * {@code kind} selects the presenter type.
 */
public final class PresenterStateAction implements Function1 {
    /**
     * Picks both the presenter class and the branch in invoke. Values 0 to 19 have their own
     * cases; 20 and any other value, negatives included, fall to the WatchingPresenter branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, or the cast at the top of its branch
     * throws ClassCastException.
     */
    public final BasePresenter presenter;
    /**
     * When true, invoke calls onShowProgressView on the presenter's view state.
     */
    public final boolean showProgress;
    /**
     * When true, invoke calls onShowRefreshView. If both flags are true, progress is shown first
     * and refresh second.
     */
    public final boolean showRefresh;

    /**
     * Argument order here is presenter, progress flag, refresh flag, kind.
     */
    public PresenterStateAction(BasePresenter basePresenter, boolean showProgress, boolean showRefresh, int kind) {
        this.kind = kind;
        this.presenter = basePresenter;
        this.showProgress = showProgress;
        this.showRefresh = showRefresh;
    }

    /**
     * Same fields as the other constructor with the progress flag moved before the presenter. Both
     * flags are plain booleans, so passing them in swapped order compiles and silently shows the
     * other indicator.
     */
    public PresenterStateAction(boolean showProgress, BasePresenter basePresenter, boolean showRefresh, int kind) {
        this.kind = kind;
        this.showProgress = showProgress;
        this.presenter = basePresenter;
        this.showRefresh = showRefresh;
    }

    /**
     * obj is expected to be the Disposable of the subscription; anything else fails the cast in
     * its branch, while null passes the cast because nothing is dereferenced.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields are read into locals once, so every branch works on the same three values.
        Unit unit = Unit.INSTANCE;
        boolean showRefresh = this.showRefresh;
        BasePresenter basePresenter = this.presenter;
        boolean showProgress = this.showProgress;
        // Kinds 0, 1, 3, 6, 9, 12 and 13 raise the presenter's count of running requests. All other kinds
        // only show indicators.
        switch (this.kind) {
            // Block list: pendingRequests is raised before any indicator is shown, and nothing in
            // this callback lowers it. Two subscriptions with no decrement in between leave it two
            // higher than before.
            case 0:
                ProfileBlockListPresenter profileBlockListPresenter = (ProfileBlockListPresenter) basePresenter;
                Disposable disposable = (Disposable) obj;
                profileBlockListPresenter.pendingRequests++;
                if (showProgress) {
                    profileBlockListPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    profileBlockListPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            // Login history follows exactly the same steps as kind 0, on its own pendingRequests
            // field.
            case 1:
                ProfileChangeLoginHistoryPresenter profileChangeLoginHistoryPresenter = (ProfileChangeLoginHistoryPresenter) basePresenter;
                Disposable disposable2 = (Disposable) obj;
                profileChangeLoginHistoryPresenter.pendingRequests++;
                if (showProgress) {
                    profileChangeLoginHistoryPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    profileChangeLoginHistoryPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            // Comments tab keeps no counter here. The local is typed as MvpPresenter, so
            // getViewState must be cast to ProfileCommentsTabView to reach the indicator methods.
            case 2:
                MvpPresenter profileCommentsTabPresenter = (ProfileCommentsTabPresenter) basePresenter;
                Disposable disposable3 = (Disposable) obj;
                if (showProgress) {
                    ((ProfileCommentsTabView) profileCommentsTabPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileCommentsTabView) profileCommentsTabPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 3:
                // Friend requests raise a field named pendingLoads rather than pendingRequests,
                // then show indicators as kind 0 does.
                ProfileFriendRequestsPresenter profileFriendRequestsPresenter = (ProfileFriendRequestsPresenter) basePresenter;
                Disposable disposable4 = (Disposable) obj;
                profileFriendRequestsPresenter.pendingLoads++;
                if (showProgress) {
                    profileFriendRequestsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    profileFriendRequestsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            // Lists tab only shows indicators; the same cast-the-view-state pattern as kind 2
            // applies.
            case 4:
                MvpPresenter profileListsTabPresenter = (ProfileListsTabPresenter) basePresenter;
                Disposable disposable5 = (Disposable) obj;
                if (showProgress) {
                    ((ProfileListsTabView) profileListsTabPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileListsTabView) profileListsTabPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            // Profile screen only shows indicators and updates no presenter field.
            case 5:
                MvpPresenter profilePresenter = (ProfilePresenter) basePresenter;
                Disposable disposable6 = (Disposable) obj;
                if (showProgress) {
                    ((ProfileView) profilePresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileView) profilePresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            // Notification preferences raise page rather than a request count. Each subscription
            // therefore moves page from n to n + 1; a first subscription on page 1 leaves it at 2,
            // a second at 3.
            case 6:
                ProfileReleaseNotificationPreferencesPresenter profileReleaseNotificationPreferencesPresenter = (ProfileReleaseNotificationPreferencesPresenter) basePresenter;
                Disposable disposable7 = (Disposable) obj;
                profileReleaseNotificationPreferencesPresenter.page++;
                if (showProgress) {
                    profileReleaseNotificationPreferencesPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    profileReleaseNotificationPreferencesPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 7:
                // Unvoted releases only show indicators.
                MvpPresenter profileReleaseUnvotedPresenter = (ProfileReleaseUnvotedPresenter) basePresenter;
                Disposable disposable8 = (Disposable) obj;
                if (showProgress) {
                    ((ProfileReleaseUnvotedView) profileReleaseUnvotedPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileReleaseUnvotedView) profileReleaseUnvotedPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 8:
                // Video appeals only show indicators.
                MvpPresenter profileReleaseVideoAppealsPresenter = (ProfileReleaseVideoAppealsPresenter) basePresenter;
                Disposable disposable9 = (Disposable) obj;
                if (showProgress) {
                    ((ProfileReleaseVideoAppealsView) profileReleaseVideoAppealsPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileReleaseVideoAppealsView) profileReleaseVideoAppealsPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 9:
                // Role list raises activeRequests, the counter name this presenter uses.
                ProfileRoleListPresenter profileRoleListPresenter = (ProfileRoleListPresenter) basePresenter;
                Disposable disposable10 = (Disposable) obj;
                profileRoleListPresenter.activeRequests++;
                if (showProgress) {
                    profileRoleListPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    profileRoleListPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 10:
                // Profile search only shows indicators.
                MvpPresenter profileSearchPresenter = (ProfileSearchPresenter) basePresenter;
                Disposable disposable11 = (Disposable) obj;
                if (showProgress) {
                    ((ProfileSearchView) profileSearchPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ProfileSearchView) profileSearchPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 11:
                // Recommendations only show indicators.
                MvpPresenter recommendationPresenter = (RecommendationPresenter) basePresenter;
                Disposable disposable12 = (Disposable) obj;
                if (showProgress) {
                    ((RecommendationView) recommendationPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((RecommendationView) recommendationPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            // Related releases raise page, the same kind of step as kind 6: n becomes n + 1 on
            // every subscription, whether or not either flag is set.
            case 12:
                RelatedPresenter relatedPresenter = (RelatedPresenter) basePresenter;
                Disposable disposable13 = (Disposable) obj;
                relatedPresenter.page++;
                if (showProgress) {
                    relatedPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    relatedPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 13:
                // Release collections raise pendingLoads, like kind 3.
                ReleaseCollectionsPresenter releaseCollectionsPresenter = (ReleaseCollectionsPresenter) basePresenter;
                Disposable disposable14 = (Disposable) obj;
                releaseCollectionsPresenter.pendingLoads++;
                if (showProgress) {
                    releaseCollectionsPresenter.getViewState().onShowProgressView();
                }
                if (showRefresh) {
                    releaseCollectionsPresenter.getViewState().onShowRefreshView();
                }
                return unit;
            case 14:
                // Release screen only shows indicators and changes no presenter field.
                MvpPresenter releasePresenter = (ReleasePresenter) basePresenter;
                Disposable disposable15 = (Disposable) obj;
                if (showProgress) {
                    ((ReleaseView) releasePresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ReleaseView) releasePresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 15:
                // Release search only shows indicators.
                MvpPresenter releaseSearchPresenter = (ReleaseSearchPresenter) basePresenter;
                Disposable disposable16 = (Disposable) obj;
                if (showProgress) {
                    ((ReleaseSearchView) releaseSearchPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ReleaseSearchView) releaseSearchPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 16:
                // Video category only shows indicators.
                MvpPresenter releaseVideoCategoryPresenter = (ReleaseVideoCategoryPresenter) basePresenter;
                Disposable disposable17 = (Disposable) obj;
                if (showProgress) {
                    ((ReleaseVideoCategoryView) releaseVideoCategoryPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ReleaseVideoCategoryView) releaseVideoCategoryPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 17:
                // Release videos only show indicators.
                MvpPresenter releaseVideosPresenter = (ReleaseVideosPresenter) basePresenter;
                Disposable disposable18 = (Disposable) obj;
                if (showProgress) {
                    ((ReleaseVideosView) releaseVideosPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((ReleaseVideosView) releaseVideosPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 18:
                // Top tab only shows indicators.
                MvpPresenter topTabPresenter = (TopTabPresenter) basePresenter;
                Disposable disposable19 = (Disposable) obj;
                if (showProgress) {
                    ((TopTabView) topTabPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((TopTabView) topTabPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            case 19:
                // Torlook only shows indicators.
                MvpPresenter torlookPresenter = (TorlookPresenter) basePresenter;
                Disposable disposable20 = (Disposable) obj;
                if (showProgress) {
                    ((TorlookView) torlookPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((TorlookView) torlookPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
            // Catch-all branch: kind 20 and every value outside 0 to 19 arrive here. A wrong kind
            // paired with any presenter other than WatchingPresenter fails the cast instead of
            // being ignored.
            default:
                MvpPresenter watchingPresenter = (WatchingPresenter) basePresenter;
                Disposable disposable21 = (Disposable) obj;
                if (showProgress) {
                    ((WatchingView) watchingPresenter.getViewState()).onShowProgressView();
                }
                if (showRefresh) {
                    ((WatchingView) watchingPresenter.getViewState()).onShowRefreshView();
                }
                return unit;
        }
    }
}
