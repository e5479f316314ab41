package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeUiController;

/**
 * Span-size rule of the profile badge grid: kinds 0 and any other than 1 and 2 take the full
 * width; kinds 1 and 2 take one span.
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
                return i;
            case 1:
                return 1;
            case 2:
                return 1;
            default:
                return i;
        }
    }
}
