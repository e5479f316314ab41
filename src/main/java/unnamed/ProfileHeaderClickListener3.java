/*
 * Handles two clicks in the profile header, with the constructor overload choosing the type: group
 * first gives type 0, binding first gives type 1. Type 0 opens the avatar viewer for the bound
 * avatar image. Type 1 plays haptic feedback on the add-social button and asks the presenter's
 * view state to start adding a social link.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;

public final class ProfileHeaderClickListener3 implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ ProfileHeaderTopModelGroup group;
    public final /* synthetic */ ItemProfileHeaderTopBinding binding;

    /**
     * Only the argument order selects the type; both constructors store the same two fields.
     */
    public /* synthetic */ ProfileHeaderClickListener3(ProfileHeaderTopModelGroup profileHeaderTopModelGroup, ItemProfileHeaderTopBinding itemProfileHeaderTopBinding) {
        this.type = 0;
        this.group = profileHeaderTopModelGroup;
        this.binding = itemProfileHeaderTopBinding;
    }

    public /* synthetic */ ProfileHeaderClickListener3(ItemProfileHeaderTopBinding itemProfileHeaderTopBinding, ProfileHeaderTopModelGroup profileHeaderTopModelGroup) {
        this.type = 1;
        this.binding = itemProfileHeaderTopBinding;
        this.group = profileHeaderTopModelGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The bound avatar view is handed to the group, which opens the viewer from it.
                AppCompatImageView imageView = this.binding.avatar;
                this.group.openAvatarViewer(imageView);
                return;
            default:
                // Feedback is played before the listener is reached, so it happens even if the
                // cast below then throws.
                this.binding.social.btnSocialAdd.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The group's listener must be a ProfilePresenterListener; otherwise the cast
                // throws ClassCastException.
                ProfileUiController.Listener listener2 = this.group.listener;
                ((ProfilePresenterListener) (listener2 == null ? null : listener2)).presenter.getViewState().onAddSocial();
                return;
        }
    }
}
