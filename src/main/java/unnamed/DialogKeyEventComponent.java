/*
 * Lets an AppCompatDialog serve as a KeyEventDispatcher component by forwarding each key event to
 * a method on the dialog and returning its boolean, which reports whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyEventComponent implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyEventComponent(AppCompatDialog appCompatDialog) {
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.IllIl1l1lI(keyEvent);
    }
}
