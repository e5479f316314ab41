package unnamed;

import com.airbnb.epoxy.EpoxyModel;
import com.lanvolix.anixartd.ui.controller.main.bookmarks.BookmarksTabUiController;

/**
 * Epoxy span-size override. Mode 0 uses the card rule (a card takes one column of the grid), and
 * any other mode the history rule (a history row takes the whole row, totalSpanCount).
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
                return 1;
            default:
                return i;
        }
    }
}
