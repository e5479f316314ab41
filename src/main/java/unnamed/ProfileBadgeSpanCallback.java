package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeUiController;

/**
 * Forwards span-size requests, together with the bound controller, to a static
 * ProfileBadgeUiController method. Kinds 0, 1 and 2 pick primary, secondary and tertiary; any
 * other kind picks the default.
 */
public final class ProfileBadgeSpanCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;
    public final ProfileBadgeUiController controller;

    public ProfileBadgeSpanCallback(ProfileBadgeUiController profileBadgeUiController, int kind) {
        this.kind = kind;
        this.controller = profileBadgeUiController;
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return ProfileBadgeUiController.primarySpanSize(this.controller, i, i2, i3);
            case 1:
                return ProfileBadgeUiController.secondarySpanSize(this.controller, i, i2, i3);
            case 2:
                return ProfileBadgeUiController.tertiarySpanSize(this.controller, i, i2, i3);
            default:
                return ProfileBadgeUiController.defaultSpanSize(this.controller, i, i2, i3);
        }
    }
}
