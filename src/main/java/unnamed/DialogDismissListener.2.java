package unnamed;

import android.content.DialogInterface;

import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils$showCodeResendDialog$1$timer$1;

import kotlin.jvm.functions.Function0;

import yads.fa1;
import yads.qn0;
import yads.rn0;

/**
 * kind selects how owner is cast and what dismissal does, so owner must be of the type its case
 * casts to.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int kind;

    public DialogDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        switch (kind) {
            case 5:
                qn0.a((Function0) owner, di);
                return;
            case 3: {
                ProfileDeletionPreferenceFragment fragment = (ProfileDeletionPreferenceFragment) owner;
                // Clearing both fields on dismiss stops the fragment from holding the closed
                // dialog and its view.
                fragment.dialog = null;
                fragment.dialogView = null;
                return;
            }
            case 0:
                ((DialogUtils$showCodeResendDialog$1$timer$1) owner).cancel();
                return;
            case 2: {
                NotificationsPreferenceFragment fragment = (NotificationsPreferenceFragment) owner;
                // State is refreshed before the views, so the views read the refreshed state.
                fragment.refreshState();
                fragment.refreshViews();
                return;
            }
            case 1:
                ((ImageViewerDialog) owner).IIlll1lIIl.getClass();
                return;
            case 4:
                fa1.a((fa1) owner, di);
                return;
            default:
                rn0.a((rn0) owner, di);
        }
    }
}
