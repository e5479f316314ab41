/*
 * Opens the profile avatar's popup menu when the anchor view is clicked. The menu is built through
 * PopupMenuBuilder from a menu resource and a custom style. The delete entry depends on canDelete,
 * and item clicks go to an ActionDispatchFunction built with selector 15 and the captured header
 * group and binding.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

public final class AvatarMenuClickListener implements View.OnClickListener {
    public final /* synthetic */ Context context;

    public final /* synthetic */ boolean canDelete;
    public final /* synthetic */ ItemProfileHeaderTopBinding binding;
    public final /* synthetic */ ProfileHeaderTopModelGroup group;

    public /* synthetic */ AvatarMenuClickListener(Context context, boolean canDelete, ProfileHeaderTopModelGroup group, ItemProfileHeaderTopBinding binding) {
        this.context = context;
        this.canDelete = canDelete;
        this.group = group;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PopupMenuBuilder builder = new PopupMenuBuilder(this.context, v);
        builder.setMenuRes(R.menu.profile_avatar_actions);
        builder.setStyleRes(R.style.CustomPopupMenuStyle);
        // The visibility map is keyed by menu item id, so canDelete decides whether the
        // delete_avatar entry is shown.
        builder.getItemVisibility().put(R.id.delete_avatar, this.canDelete);
        builder.applyIconInset();
        // Aligns the popup to the anchor's start edge.
        builder.setGravity(Gravity.START);
        builder.applyAnchorOffset();
        // VIRTUAL_KEY is the standard platform haptic constant for a key press, used here as the
        // popup's feedback.
        builder.hapticFeedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY;
        builder.setOnMenuItemClick(new ActionDispatchFunction(15, this.group, this.binding));
        // A new builder is made on every click, so each click configures and shows a fresh menu
        // with all the settings above.
        builder.show();
    }
}
