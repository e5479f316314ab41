package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that does what cancelling the dialog does: kind, target and value as in
 * DialogCancelListener (kind 0: the app icon dialog's cancel button rolls the selection back).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public DialogClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new DialogCancelListener(kind, target, value).onCancel(dialog);
    }
}
