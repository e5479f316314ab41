/*
 * Bridges two callbacks to a ProfileBadgeFragment. A swipe-to-refresh gesture calls the fragment's
 * scrollToTop. A fragment result restores the content view and, when the presenter has attached
 * views and an initialized state, reloads the badge list. The claimed flag in the result bundle
 * decides whether a BadgeIdEvent carrying the current profile id is posted first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.databinding.FragmentProfileBadgeBinding;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeState;
import com.lanvolix.anixartd.utils.events.BadgeIdEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public final class ProfileBadgeCallbacks implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {
    public final ProfileBadgeFragment fragment;

    public ProfileBadgeCallbacks(ProfileBadgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        ProfileBadgeFragment fragment = this.fragment;
        // The content is shown, the error layout hidden and pull-to-refresh re-enabled whether or
        // not a reload follows.
        fragment.binding.contentContainer.setVisibility(View.VISIBLE);
        ViewsKt.hide(fragment.binding.errorBinding.layout);
        fragment.binding.refreshLayout.setEnabled(true);
        ProfileBadgePresenter presenter = fragment.getPresenter();
        // A missing key reads as false, so no event is posted.
        boolean claimedValue = result.getBoolean("CLAIMED_VALUE");
        // Presenter work is skipped when no view is attached, but the UI changes above and the
        // scroll below still run.
        if (!presenter.getAttachedViews().isEmpty()) {
            if (claimedValue) {
                EventBusKt.post(new BadgeIdEvent(presenter.prefs.getProfileId()));
            }
            ProfileBadgeState state = presenter.getState();
            // The running list subscription is disposed first, so its response is no longer
            // delivered after the reset. Then any open section is hidden, the state is reset, and
            // the badges are loaded again.
            if (state.isInitialized()) {
                LambdaObserver lambdaObserver = presenter.getListObserver();
                if (lambdaObserver != null) {
                    DisposableHelper.dispose(lambdaObserver);
                }
                ProfileBadgeState state2 = presenter.getState();
                if (state2.section != null) {
                    state2.section = null;
                    presenter.getViewState().onHideSection();
                }
                presenter.getState().reset();
                presenter.loadBadges(false, true);
            }
        }
        // Runs on every result, so the list always returns to its first item.
        fragment.binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public final void onRefresh() {
        ProfileBadgeFragment fragment = this.fragment;
        fragment.scrollToTop();
    }
}
