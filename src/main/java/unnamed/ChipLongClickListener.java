/*
 * Long-pressing a showcase chip in the profile header shakes the chip and opens a popup menu in
 * the chip group, placed at the chip. Menu item clicks go to a PresenterResultHandler that carries
 * the chip's position and the model group. The item icons come from a ViewActionFunction0 built on
 * the chip.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.ItemProfileHeaderMiddleBinding;
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderMiddleModelGroup;
import com.lanvolix.anixartd.utils.ui.menu.PopupMenuBuilder;

public final class ChipLongClickListener implements View.OnLongClickListener {
    public final ProfileHeaderMiddleModelGroup group;
    public final ItemProfileHeaderMiddleBinding binding;
    public final Chip chip;
    public final int position;

    public ChipLongClickListener(ProfileHeaderMiddleModelGroup profileHeaderMiddleModelGroup, ItemProfileHeaderMiddleBinding itemProfileHeaderMiddleBinding, Chip chip, int i) {
        this.group = profileHeaderMiddleModelGroup;
        this.binding = itemProfileHeaderMiddleBinding;
        this.chip = chip;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChipGroup chipGroup = binding.chipGroup;
        chip.startAnimation(AnimationUtils.loadAnimation(chip.getContext(), R.anim.shaking));
        PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder(chip.getContext(), chipGroup);
        popupMenuBuilder.setMenuRes(R.menu.profile_showcase_section);
        popupMenuBuilder.setStyleRes(R.style.CustomPopupMenuStyle);
        popupMenuBuilder.applyIconInset();
        // getLeft and getBottom are relative to the chip's parent, so the popup opens under this
        // chip inside the group. A chip at left 120 and bottom 48 gives an offset of 120 and an
        // anchor height of 48.
        int left = chip.getLeft();
        int bottom = chip.getBottom();
        popupMenuBuilder.setOffsetX(left);
        popupMenuBuilder.setAnchorHeight(bottom);
        popupMenuBuilder.setOnMenuItemClick(new PresenterResultHandler(position, 2, group));
        popupMenuBuilder.setItemIcons(new ViewActionFunction0(chip, 5));
        popupMenuBuilder.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
