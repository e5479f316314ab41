/*
 * Function1 that passes its m72 argument, together with the xn2 owner, to one of three static xn2
 * methods chosen by mode, and returns that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.m72;
import yads.xn2;

public final class DelegatingMapper implements Function1 {
    public final int mode;
    public final xn2 owner;

    public DelegatingMapper(xn2 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes 0 and 1 select a and b. Any other value falls back to c.
        switch (this.mode) {
            case 0:
                return xn2.a(this.owner, (m72) obj);
            case 1:
                return xn2.b(this.owner, (m72) obj);
            default:
                return xn2.c(this.owner, (m72) obj);
        }
    }
}
