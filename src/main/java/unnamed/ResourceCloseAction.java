/*
 * Implements bp0's close by dispatching on mode to one of two static helpers. Mode 0 calls ec5.a
 * with a String key. Mode 1 calls ec5.a with a List key. Any other mode calls xz1.a with a
 * Function0.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import yads.bp0;
import yads.ec5;
import yads.xz1;

public final class ResourceCloseAction implements bp0 {
    public final int mode;
    public final Object target;
    public final Object key;
    public final Function callback;

    /**
     * The mode has to match the stored types: mode 0 needs an ec5 target and a Function1, and
     * other modes need an xz1 and a Function0. Otherwise close throws ClassCastException.
     */
    public ResourceCloseAction(Object obj, String str, Function function, int i) {
        this.mode = i;
        this.target = obj;
        this.key = str;
        this.callback = function;
    }

    /**
     * Always sets mode 1, putting the list in key and the ec5 in target. This matches the argument
     * order used by the mode-1 branch of close.
     */
    public ResourceCloseAction(List list, ec5 ec5Var, Function1 function1) {
        this.mode = 1;
        this.key = list;
        this.target = ec5Var;
        this.callback = function1;
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                ec5.a((ec5) this.target, (String) this.key, (Function1) this.callback);
                return;
            case 1:
                ec5.a((List) this.key, (ec5) this.target, (Function1) this.callback);
                return;
            default:
                xz1.a((xz1) this.target, (String) this.key, (Function0) this.callback);
                return;
        }
    }
}
