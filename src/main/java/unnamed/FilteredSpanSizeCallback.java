/*
 * Supplies span sizes to Epoxy for items of the filtered list. Epoxy passes the total span count
 * as the first argument, so type 0 makes the item span the full row. Any other type gives the item
 * a single span.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.filtered.FilteredUiController;

public final class FilteredSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {

    /* Selects which span size rule of the controller applies. */
    public final int type;
    public final FilteredUiController controller;

    public FilteredSpanSizeCallback(FilteredUiController filteredUiController, int type) {
        this.type = type;
        this.controller = filteredUiController;
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                return i;
            default:
                return 1;
        }
    }
}
