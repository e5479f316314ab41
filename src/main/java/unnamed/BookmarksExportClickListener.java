/*
 * Handles a button press in the bookmarks export dialog, with the behaviour chosen by the integer
 * captured at construction. Selector 0 starts the fragment's export. Any other value sets every
 * entry of the fragment's checkedItems array to false, which leaves the array's length unchanged
 * and starts no export.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment;

public final class BookmarksExportClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final BookmarksExportDialogFragment fragment;

    public BookmarksExportClickListener(BookmarksExportDialogFragment bookmarksExportDialogFragment, int i) {
        this.classId = i;
        this.fragment = bookmarksExportDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.classId != 0) {
            int length = this.fragment.checkedItems.length;
            for (int i2 = 0; i2 < length; i2++) {
                this.fragment.checkedItems[i2] = false;
            }
            return;
        }
        this.fragment.export();
    }
}
