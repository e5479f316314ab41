/*
 * Handles clicks inside the middle section of the profile header, with the id given at
 * construction choosing the action for the clicked view. Id 0 opens a popup menu of showcase
 * settings anchored to the view. The other ids forward to the group's listener, cast to
 * ProfilePresenterListener to reach either its presenter or its own methods. The listener is read
 * at click time, so it must be set on the group before the view can be clicked.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

public final class ProfileHeaderMiddleClickListener implements View.OnClickListener {
    public final int id;
    public final ProfileHeaderMiddleModelGroup group;

    public ProfileHeaderMiddleClickListener(ProfileHeaderMiddleModelGroup profileHeaderMiddleModelGroup, int i) {
        this.id = i;
        this.group = profileHeaderMiddleModelGroup;
    }

    @Override
    public final void onClick(View view) {
        ProfileHeaderMiddleModelGroup profileHeaderMiddleModelGroup = this.group;
        switch (this.id) {
            case 0:
                PopupMenuBuilder builder = new PopupMenuBuilder(view.getContext(), view);
                builder.setMenuRes(R.menu.profile_showcase_settings);
                builder.setStyleRes(R.style.CustomPopupMenuStyle);
                builder.applyIconInset();
                builder.setGravity(GravityCompat.START);
                builder.applyAnchorOffset();
                builder.hapticFeedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY;
                // The showcase_badge_order item is visible only while the group is not collapsed;
                // XOR with true negates isCollapsed.
                builder.getItemVisibility().put(Integer.valueOf(R.id.showcase_badge_order), Boolean.valueOf(true ^ profileHeaderMiddleModelGroup.isCollapsed));
                // Menu item clicks go to ActionDispatcher2 with id 26, which receives the same
                // group.
                builder.setOnMenuItemClick(new ActionDispatcher2(profileHeaderMiddleModelGroup, 26));
                builder.show();
                return;
            // Id 1 asks the presenter to consume its pending update.
            case 1:
                ((ProfilePresenterListener) (profileHeaderMiddleModelGroup.listener == null ? null : profileHeaderMiddleModelGroup.listener)).presenter.consumePendingUpdate();
                return;
            case 2:
                ProfileUiController.Listener listener = profileHeaderMiddleModelGroup.listener;
                if (listener == null) {
                    listener = null;
                }
                ((ProfilePresenterListener) listener).presenter.getViewState().onShowStatisticsHelp();
                return;
            // Ids 3 and above all call onListMore.
            case 3:
                ((ProfilePresenterListener) (profileHeaderMiddleModelGroup.listener == null ? null : profileHeaderMiddleModelGroup.listener)).onListMore();
                return;
            default:
                ((ProfilePresenterListener) (profileHeaderMiddleModelGroup.listener == null ? null : profileHeaderMiddleModelGroup.listener)).onListMore();
                return;
        }
    }
}
