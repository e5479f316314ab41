/*
 * Epoxy span-size callback that makes a model take a full grid row by returning the controller's
 * current span count.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseCollectionsUiController;

public final class ReleaseCollectionsSpanSizer implements EpoxyModel.SpanSizeOverrideCallback {
    public final int mode;
    public final ReleaseCollectionsUiController controller;

    public ReleaseCollectionsSpanSizer(ReleaseCollectionsUiController releaseCollectionsUiController, int i) {
        this.mode = i;
        this.controller = releaseCollectionsUiController;
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return this.controller.getCurrentSpanCount();
            default:
                return this.controller.getCurrentSpanCount();
        }
    }
}
