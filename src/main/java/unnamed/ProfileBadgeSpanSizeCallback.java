/*
 * Epoxy span-size override for profile badge models. Kind 0 returns the first argument, which
 * Epoxy passes as the total span count, so the model spans the whole row. Any other kind takes a
 * single span.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeSectionUiController;

public final class ProfileBadgeSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;
    public final ProfileBadgeSectionUiController controller;

    public ProfileBadgeSpanSizeCallback(ProfileBadgeSectionUiController profileBadgeSectionUiController, int i) {
        this.kind = i;
        this.controller = profileBadgeSectionUiController;
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return i;
            default:
                return 1;
        }
    }
}
