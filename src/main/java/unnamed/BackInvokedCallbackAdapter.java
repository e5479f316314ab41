/*
 * Adapts four kinds of back handler to the platform back callback, with type telling how to treat
 * the stored target.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;
import com.lanvolix.anixartd.ui.view.ClearOnBackTextInputEditText;

import kotlin.jvm.functions.Function0;


public final /* synthetic */ class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;

    /**
     * The target must be of the kind its type names: 0 a ClearOnBackTextInputEditText, 1 a
     * MaterialBackHandler, 2 a Function0 and 3 a Runnable.
     */
    public /* synthetic */ BackInvokedCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ClearOnBackTextInputEditText.clearTextAndHideIme((ClearOnBackTextInputEditText) target);
                return;
            case 1:
                ((MaterialBackHandler) target).handleBackInvoked();
                return;
            case 2:
                ((Function0) target).invoke();
                return;
            case 3:
                ((Runnable) target).run();
                return;
            // Any other type fails on the first back event rather than at construction; for
            // example, type 5 throws with the message "kind 5".
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
