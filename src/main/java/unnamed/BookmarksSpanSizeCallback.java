package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.bookmarks.BookmarksTabUiController;

/**
 * Epoxy span-size override. Mode 0 uses the controller's card rule, and any other mode uses its
 * history rule with the same three arguments.
 */
public final class BookmarksSpanSizeCallback implements EpoxyModel.SpanSizeOverrideCallback {
    public final int mode;
    public final BookmarksTabUiController controller;

    public BookmarksSpanSizeCallback(BookmarksTabUiController bookmarksTabUiController, int i) {
        this.mode = i;
        this.controller = bookmarksTabUiController;
    }

    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                return this.controller.currentSpanCount;
            default:
                return this.controller.currentSpanCount;
        }
    }
}
