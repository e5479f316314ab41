/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted like any other task.
 */
package unnamed;

import com.lanvolix.anixartd.ui.view.BottomRefreshView;

import kotlin.jvm.functions.Function0;


/**
 * Kinds 0 and 1 invoke the callback only when it is non-null. Any other kind throws.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable(int kind, Function0 function0) {
        this.kind = kind;
        this.callback = function0;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 function0 = this.callback;
        switch (kind) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 1:
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            // The kind is checked only when run() executes, so a bad value passed to the
            // constructor fails later, on whatever thread runs the task.
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }
}
