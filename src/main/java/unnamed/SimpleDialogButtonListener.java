/*
 * Handles one button of a simple alert dialog fragment: kind 0 is the positive button and any
 * other kind is the negative one.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment;

public final class SimpleDialogButtonListener implements DialogInterface.OnClickListener {
    public final SimpleMaterialAlertDialogFragment fragment;
    public final int kind;

    public SimpleDialogButtonListener(SimpleMaterialAlertDialogFragment simpleMaterialAlertDialogFragment, int i) {
        this.kind = i;
        this.fragment = simpleMaterialAlertDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // An empty intent is passed with the button's tag. The fragment is dismissed only
                // when forwardIntent returns true, and otherwise it stays open.
                Intent intent2 = new Intent();
                SimpleMaterialAlertDialogFragment simpleMaterialAlertDialogFragment = fragment;
                if (simpleMaterialAlertDialogFragment.forwardIntent(intent2, "POSITIVE_BUTTON")) {
                    simpleMaterialAlertDialogFragment.dismiss();
                    return;
                }
                return;
            default:
                // Same rule as the positive button, but tagged NEGATIVE_BUTTON.
                Intent intent3 = new Intent();
                SimpleMaterialAlertDialogFragment simpleMaterialAlertDialogFragment2 = fragment;
                if (simpleMaterialAlertDialogFragment2.forwardIntent(intent3, "NEGATIVE_BUTTON")) {
                    simpleMaterialAlertDialogFragment2.dismiss();
                    return;
                }
                return;
        }
    }
}
