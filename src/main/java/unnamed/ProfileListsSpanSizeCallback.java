/*
 * Gives each Epoxy model it is attached to the controller's current span count as its span size,
 * so the item spans the whole row. The count is read again on every call.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.profile.lists.ProfileListsTabUiController;

public final class ProfileListsSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;
    public final ProfileListsTabUiController controller;

    public ProfileListsSpanSizeCallback(ProfileListsTabUiController profileListsTabUiController, int i) {
        this.kind = i;
        controller = profileListsTabUiController;
    }

    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        // Both kinds return the same value, and the three arguments are not used.
        switch (kind) {
            case 0:
                return controller.getCurrentSpanCount();
            default:
                return controller.getCurrentSpanCount();
        }
    }
}
