/*
 * Epoxy span-size override that gives a search-screen model the controller's current span count.
 * It ignores the total span count, position and item count Epoxy passes. Every variant returns the
 * same value, read fresh from the controller on each call, so a change in span count applies on
 * the next layout pass.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController;

public final class SearchSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int variant;
    public final SearchUiController controller;

    public SearchSpanSizeCallback(SearchUiController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        switch (variant) {
            case 0:
                return controller.getCurrentSpanCount();
            case 1:
                return controller.getCurrentSpanCount();
            case 2:
                return controller.getCurrentSpanCount();
            default:
                return controller.getCurrentSpanCount();
        }
    }
}
