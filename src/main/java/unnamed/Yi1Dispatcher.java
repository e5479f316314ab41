/*
 * A Function1 that unboxes an Integer argument and passes it, with the four sources held since
 * construction, to yi1.b when mode is 0 or to yi1.a for any other mode. It returns that call's
 * result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.ej1;
import yads.ri1;
import yads.wz1;
import yads.yi1;

public final class Yi1Dispatcher implements Function1 {
    public final yi1 yiSource;
    public final ej1 ejSource;
    public final wz1 wzSource;
    public final ri1 riSource;
    public final int mode;

    public Yi1Dispatcher(yi1 yiSource, ej1 ejSource, wz1 wzSource, ri1 riSource, int mode) {
        this.mode = mode;
        this.yiSource = yiSource;
        this.ejSource = ejSource;
        this.wzSource = wzSource;
        this.riSource = riSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Integer fails this cast with ClassCastException.
        int intValue = (Integer) obj;
        switch (this.mode) {
            case 0:
                return yi1.b(this.yiSource, this.ejSource, this.wzSource, this.riSource, intValue);
            default:
                return yi1.a(this.yiSource, this.ejSource, this.wzSource, this.riSource, intValue);
        }
    }
}
