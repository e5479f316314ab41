/*
 * Dialog multi-choice listener that mirrors each tick into the host fragment's checkedItems array
 * at the clicked position; index 0 writes to a bookmarks export dialog, any other index to a
 * notifications preference fragment.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final int caseIndex;
    public final Fragment fragment;

    public MultiChoiceListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        switch (this.caseIndex) {
            case 0:
                ((BookmarksExportDialogFragment) this.fragment).checkedItems[i] = z;
                return;
            default:
                ((NotificationsPreferenceFragment) this.fragment).checkedItems[i] = z;
                return;
        }
    }
}
