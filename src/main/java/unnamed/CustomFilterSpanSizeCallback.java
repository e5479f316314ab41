/*
 * An Epoxy span-size callback that makes a model fill the whole grid row in every mode except 1,
 * where it takes a single span.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.home.CustomFilterTabUiController;

public final class CustomFilterSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int mode;
    public final CustomFilterTabUiController controller;

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        switch (mode) {
            case 0:
                return totalSpanCount;
            case 1:
                return 1;
            case 2:
                return totalSpanCount;
            default:
                return totalSpanCount;
        }
    }

    public CustomFilterSpanSizeCallback(CustomFilterTabUiController customFilterTabUiController, int value) {
        this.mode = value;
        this.controller = customFilterTabUiController;
    }

}
