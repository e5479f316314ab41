/*
 * Acts as a Kotlin Function1 for the profile badge fragment. Kind 0 takes a View and retries
 * loading after an error; any other kind takes a MenuItem and handles the badge menu. The menu
 * branch returns TRUE for every item, so unmatched ids are also reported as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.lanvolix.anixartd.databinding.FragmentProfileBadgeBinding;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment;
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileBadgeClickHandler implements Function1 {
    public final int kind;
    public final ProfileBadgeFragment fragment;

    public ProfileBadgeClickHandler(ProfileBadgeFragment profileBadgeFragment, int kind) {
        this.kind = kind;
        this.fragment = profileBadgeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int kind = this.kind;
        ProfileBadgeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                View view = (View) p0;
                // The refresh layout is enabled and the error container hidden before refresh()
                // runs.
                fragment.binding.refreshLayout.setEnabled(true);
                ViewsKt.hide(fragment.binding.errorBinding.errorContainer);
                fragment.refresh();
                return Unit.INSTANCE;
            default:
                MenuItem menuItem = (MenuItem) p0;
                int itemId = menuItem.getItemId();
                if (itemId == com.lanvolix.anixartd.R.id.badge_reorder) {
                    ProfileBadgePresenter presenter = fragment.getPresenter();
                    // When reordering starts, the app bar is expanded and the list scrolled to its
                    // first item. If reordering cannot start, onReorderUnavailable is called only
                    // on the own profile once the list has loaded; otherwise
                    // nothing happens.
                    if (presenter.enterReorderMode()) {
                        fragment.binding.appBarLayout.setExpanded(true);
                        fragment.binding.recyclerView.smoothScrollToPosition(0);
                    } else if (presenter.isOwnProfile()) {
                        if (presenter.getState().isLoaded) {
                            presenter.getViewState().onReorderUnavailable();
                        }
                    }
                } else if (itemId == com.lanvolix.anixartd.R.id.claim_badge_code) {
                    // The claim dialog is opened with an empty string as its argument.
                    fragment.showClaimDialog("");
                } else if (itemId == com.lanvolix.anixartd.R.id.badge_about) {
                    // Title, body and button text all come from string resources. getContext() may
                    // be null once the fragment is detached, and that value is passed on as is.
                    DialogUtils.showMessageDialog(fragment.getContext(), fragment.getString(com.lanvolix.anixartd.R.string.badge_about), fragment.getString(com.lanvolix.anixartd.R.string.profile_badge_info), fragment.getString(com.lanvolix.anixartd.R.string.understand));
                }
                return Boolean.TRUE;
        }
    }
}
