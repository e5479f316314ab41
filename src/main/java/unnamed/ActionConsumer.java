/*
 * Adapts a single r13 callback into one of nine static xx1 handlers, picked by the mode fixed at
 * construction, so one class can stand in for several callbacks that share the same n34 target.
 * The argument is cast to t34 before it is dispatched.
 */
package unnamed;

import yads.n34;
import yads.r13;
import yads.t34;
import yads.xx1;

public final class ActionConsumer implements r13 {
    public final int mode;
    public final n34 target;

    public ActionConsumer(n34 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // yads.r13
    public final void invoke(Object obj) {
        // Modes 0 to 7 each select their own handler. Any other value, negatives included, falls
        // through to xx1.g. An argument that is not a t34 fails with ClassCastException at the
        // cast.
        switch (this.mode) {
            case 0:
                xx1.h(this.target, (t34) obj);
                return;
            case 1:
                xx1.i(this.target, (t34) obj);
                return;
            case 2:
                xx1.a(this.target, (t34) obj);
                return;
            case 3:
                xx1.b(this.target, (t34) obj);
                return;
            case 4:
                xx1.c(this.target, (t34) obj);
                return;
            case 5:
                xx1.d(this.target, (t34) obj);
                return;
            case 6:
                xx1.e(this.target, (t34) obj);
                return;
            case 7:
                xx1.f(this.target, (t34) obj);
                return;
            default:
                xx1.g(this.target, (t34) obj);
                return;
        }
    }
}
