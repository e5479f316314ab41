/*
 * Forwards every dialog dismissal to v91.a, passing the dismissed dialog along.
 */
package unnamed;

import android.content.DialogInterface;

import yads.v91;

public final class DialogDismissListener3
implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        v91.a(dialogInterface);
    }
}
