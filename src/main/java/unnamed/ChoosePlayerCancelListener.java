/*
 * Dialog cancel listener whose target type depends on kind. With kind 0 the target is a
 * ChoosePlayerDialogFragment whose download state is reset. With any other kind the target is a
 * SwiftPlayerStartAction, which is invoked.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment;

public final class ChoosePlayerCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    public ChoosePlayerCancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // The cast is unchecked, so a target of the wrong type for its kind throws
                // ClassCastException when the dialog is cancelled.
                ChoosePlayerDialogFragment fragment = (ChoosePlayerDialogFragment) this.target;
                fragment.resetDownloadState();
                return;
            default:
                SwiftPlayerStartAction onCancel = (SwiftPlayerStartAction) this.target;
                onCancel.invoke();
                return;
        }
    }
}
