/*
 * Packs many small callbacks for the profile, search, recommendation, related and release-badge
 * screens into one class that is an RxJava Consumer, an RxJava Action and a swipe-to-refresh
 * listener. The kind value fixed at construction picks both the branch and the type that target is
 * cast to. An instance is therefore only meaningful through the interface method its kind was
 * written for. Consumer kinds pass the emitted value to a handler's invoke, Action kinds adjust
 * presenter counters or hide progress, and refresh kinds reload a fragment's list.
 */
package unnamed;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter;
import com.lanvolix.anixartd.presentation.main.profile.vote.ProfileReleaseVotePresenter;
import com.lanvolix.anixartd.presentation.main.recommendation.RecommendationPresenter;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter;
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;
import com.lanvolix.anixartd.presentation.main.search.profile.ProfileSearchPresenter;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileRoleListFragment;
import com.lanvolix.anixartd.ui.fragment.main.recommendation.RecommendationFragment;
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseBadgesFragment;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseBadgesState;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public final class ListenerDispatcher implements Consumer, SwipeRefreshLayout.OnRefreshListener, Action {
    /**
     * Selects the branch in every method and cannot change after construction.
     */
    public final int kind;
    /**
     * Holds the callback, presenter or fragment. Its runtime class must match the cast in the
     * kind's branch, or the call throws ClassCastException.
     */
    public final Object target;

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Kinds are grouped by handler. Kind 0 goes to ProfileReleaseVoteResultHandler; 2, 6, 18
        // and 22 to PresenterStateAction; 4 and 5 to ProfileRoleListLoadCallback; 8 and 9 to
        // ProfileSearchResultHandler; 10 to SwitchLambda; 11 to 15 to
        // ProfileSocialPresenterCallback; 19 and 20 to RecommendationHandler; 24 and 25 to
        // RelatedLoadCallback. The emitted value is passed on unchanged.
        switch (this.kind) {
            case 0:
                ProfileReleaseVoteResultHandler profileReleaseVoteResultHandler = (ProfileReleaseVoteResultHandler) this.target;
                profileReleaseVoteResultHandler.invoke(obj);
                return;
            case 2:
                PresenterStateAction presenterStateAction = (PresenterStateAction) this.target;
                presenterStateAction.invoke(obj);
                return;
            case 4:
                ProfileRoleListLoadCallback profileRoleListLoadCallback = (ProfileRoleListLoadCallback) this.target;
                profileRoleListLoadCallback.invoke(obj);
                return;
            case 5:
                ProfileRoleListLoadCallback profileRoleListLoadCallback2 = (ProfileRoleListLoadCallback) this.target;
                profileRoleListLoadCallback2.invoke(obj);
                return;
            case 6:
                PresenterStateAction presenterStateAction2 = (PresenterStateAction) this.target;
                presenterStateAction2.invoke(obj);
                return;
            case 8:
                ProfileSearchResultHandler profileSearchResultHandler = (ProfileSearchResultHandler) this.target;
                profileSearchResultHandler.invoke(obj);
                return;
            case 9:
                ProfileSearchResultHandler profileSearchResultHandler2 = (ProfileSearchResultHandler) this.target;
                profileSearchResultHandler2.invoke(obj);
                return;
            case 10:
                SwitchLambda switchLambda = (SwitchLambda) this.target;
                switchLambda.invoke(obj);
                return;
            case 11:
                ProfileSocialPresenterCallback profileSocialPresenterCallback2 = (ProfileSocialPresenterCallback) this.target;
                profileSocialPresenterCallback2.invoke(obj);
                return;
            case 12:
                ProfileSocialPresenterCallback profileSocialPresenterCallback3 = (ProfileSocialPresenterCallback) this.target;
                profileSocialPresenterCallback3.invoke(obj);
                return;
            case 13:
                ProfileSocialPresenterCallback profileSocialPresenterCallback4 = (ProfileSocialPresenterCallback) this.target;
                profileSocialPresenterCallback4.invoke(obj);
                return;
            case 14:
                ProfileSocialPresenterCallback profileSocialPresenterCallback5 = (ProfileSocialPresenterCallback) this.target;
                profileSocialPresenterCallback5.invoke(obj);
                return;
            case 15:
                ProfileSocialPresenterCallback profileSocialPresenterCallback6 = (ProfileSocialPresenterCallback) this.target;
                profileSocialPresenterCallback6.invoke(obj);
                return;
            case 18:
                PresenterStateAction presenterStateAction3 = (PresenterStateAction) this.target;
                presenterStateAction3.invoke(obj);
                return;
            case 19:
                RecommendationHandler recommendationHandler = (RecommendationHandler) this.target;
                recommendationHandler.invoke(obj);
                return;
            case 20:
                RecommendationHandler recommendationHandler2 = (RecommendationHandler) this.target;
                recommendationHandler2.invoke(obj);
                return;
            case 22:
                PresenterStateAction presenterStateAction4 = (PresenterStateAction) this.target;
                presenterStateAction4.invoke(obj);
                return;
            case 24:
                RelatedLoadCallback relatedLoadCallback = (RelatedLoadCallback) this.target;
                relatedLoadCallback.invoke(obj);
                return;
            case 25:
                RelatedLoadCallback relatedLoadCallback2 = (RelatedLoadCallback) this.target;
                relatedLoadCallback2.invoke(obj);
                return;
            case 27:
                ReleaseBadgeListener releaseBadgeListener = (ReleaseBadgeListener) this.target;
                int i19 = ReleaseBadgesPresenter.INITIAL_VALUE;
                releaseBadgeListener.invoke(obj);
                return;
            case 28:
                ReleaseBadgeListener releaseBadgeListener2 = (ReleaseBadgeListener) this.target;
                int i20 = ReleaseBadgesPresenter.INITIAL_VALUE;
                releaseBadgeListener2.invoke(obj);
                return;
            // Every unlisted kind lands here, including action and refresh kinds such as 3 or 21.
            // Calling accept on those casts target to ReleaseBadgeListener and fails unless it
            // really is one.
            default:
                ReleaseBadgeListener releaseBadgeListener3 = (ReleaseBadgeListener) this.target;
                int i23 = ReleaseBadgesPresenter.INITIAL_VALUE;
                releaseBadgeListener3.invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Action
    public void run() {
        // Example: kind 7 hides both the progress and the refresh indicators of the search view.
        // Any kind other than 3 or 7 falls to the RelatedPresenter branch.
        switch (this.kind) {
            case 3:
                ((ProfileRoleListPresenter) this.target).activeRequests--;
                return;
            case 7:
                ProfileSearchPresenter profileSearchPresenter = (ProfileSearchPresenter) this.target;
                profileSearchPresenter.getViewState().onHideProgressView();
                profileSearchPresenter.getViewState().onHideRefreshView();
                return;
            default:
                ((RelatedPresenter) this.target).pendingRequests--;
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Kind 1 reloads the role list, 17 scrolls the recommendations to the top and refreshes,
        // and 21 reloads related items. All other kinds are handled as the release-badges screen.
        switch (this.kind) {
            case 1:
                ProfileRoleListFragment profileRoleListFragment = (ProfileRoleListFragment) this.target;
                int i = ProfileRoleListFragment.initialPage;
                profileRoleListFragment.reloadList();
                return;
            case 17:
                RecommendationFragment recommendationFragment = (RecommendationFragment) this.target;
                int i2 = RecommendationFragment.INITIAL_POSITION;
                recommendationFragment.scrollToTopAndRefresh();
                return;
            case 21:
                RelatedFragment relatedFragment = (RelatedFragment) this.target;
                relatedFragment.reload();
                return;
            default:
                // The target is cast to ReleaseBadgesFragment and its presenter to
                // ReleaseBadgesPresenter; both casts must hold for this kind.
                BaseFragment releaseBadgesFragment = (ReleaseBadgesFragment) this.target;
                int i4 = ReleaseBadgesFragment.firstPage;
                ReleaseBadgesPresenter releaseBadgesPresenter = (ReleaseBadgesPresenter) releaseBadgesFragment.getPresenter();
                // A refresh that arrives before the presenter state is initialized is dropped
                // without starting any load.
                boolean z = releaseBadgesPresenter.getState().isInitialized();
                if (z) {
                    // Bumps requestCounter before starting the replacement load.
                    releaseBadgesPresenter.requestCounter++;
                    LambdaObserver lambdaObserver = releaseBadgesPresenter.loadObserver;
                    if (lambdaObserver != null) {
                        // Disposing the previous subscription stops its result from reaching the
                        // presenter once the new load begins.
                        DisposableHelper.dispose(lambdaObserver);
                    }
                    // Resets currentLoadType to null before calling loadBadges with 0.
                    releaseBadgesPresenter.currentLoadType = null;
                    releaseBadgesPresenter.loadBadges(0);
                    return;
                }
                return;
        }
    }
}
