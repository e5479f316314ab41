/*
 * Gives grid span sizes to CollectionListUiController's Epoxy models. Id 1 makes a model take one
 * column, and every other id makes it fill the whole row.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController;

public final class CollectionSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {

    public final CollectionListUiController controller;
    public final int id;

    public CollectionSpanSizeCallback(
            final CollectionListUiController controller,
            final int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        switch (this.id) {
            // Returning totalSpanCount stretches the model across all columns. position and
            // itemCount do not affect the result.
            case 0: return totalSpanCount;
            case 1: return 1;
            default: return totalSpanCount;
        }
    }
}
