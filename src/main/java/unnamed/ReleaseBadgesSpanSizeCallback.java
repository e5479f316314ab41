/*
 * Epoxy span-size override for release badge models that sizes each item from the controller
 * instead of from Epoxy's arguments.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseBadgesUiController;

public final class ReleaseBadgesSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int kind;
    public final ReleaseBadgesUiController controller;

    public ReleaseBadgesSpanSizeCallback(ReleaseBadgesUiController releaseBadgesUiController, int i) {
        this.kind = i;
        this.controller = releaseBadgesUiController;
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        // Every kind returns getCurrentSpanCount, so neither kind nor any of the three arguments
        // has an effect. The span follows whatever count the controller holds at layout time.
        switch (this.kind) {
            case 0:
                return this.controller.getCurrentSpanCount();
            case 1:
                return this.controller.getCurrentSpanCount();
            case 2:
                return this.controller.getCurrentSpanCount();
            default:
                return this.controller.getCurrentSpanCount();
        }
    }
}
