/*
 * A Function1 that passes its g53 target and the argument, cast to g53, to o53.b when mode is 0 or
 * to o53.a otherwise, and returns the boolean result boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.g53;
import yads.o53;

public final class O53Predicate implements Function1 {
    public final g53 target;
    public final int mode;

    public O53Predicate(int i, g53 target) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.mode) {
            case 0:
                z = o53.b(this.target, (g53) obj);
                break;
            default:
                z = o53.a(this.target, (g53) obj);
                break;
        }
        return Boolean.valueOf(z);
    }
}
