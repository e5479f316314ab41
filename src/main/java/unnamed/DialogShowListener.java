/*
 * When a BookmarksExportDialogFragment dialog is shown, sets its own click handler on the dialog's
 * positive button. The buttons of an AlertDialog exist only once it is shown, so they are looked
 * up here. A listener set straight on the button view replaces the default handler that would
 * close the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int index;

    public DialogShowListener(Object p0, int index) {
        super();
        this.index = index;
        this.owner = p0;
    }

    public final Object owner;

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (this.index) {
            case 0: {
                BookmarksExportDialogFragment fragment = (BookmarksExportDialogFragment) this.owner;
                AlertDialog alertDialog = (AlertDialog) dialog;

                // getButton(-1) is the positive button; IndexedClickListener with index 10 takes
                // over its clicks.
                alertDialog.getButton(-1)
                        .setOnClickListener(new IndexedClickListener(fragment, 10));
                return;
            }
            case 1: {
                BookmarksExportDialogFragment fragment = (BookmarksExportDialogFragment) this.owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                View view = alertDialog.getButton(-1);

                // This listener also gets the dialog and the button view, so it can act on either
                // from the click.
                view.setOnClickListener(new ClickActionListener(1, fragment, dialog, view));
                return;
            }
            // The other kinds were the image viewer library's own (its ImageViewerDialog), which is out
            // of the build.
            default:
                // Any index other than 0 or 1 fails here.
                throw new IllegalArgumentException("kind " + this.index);
        }
    }
}
