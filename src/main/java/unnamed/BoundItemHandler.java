/*
 * Forwards its argument, cast to m72, together with the stored owner to one of three static rn2
 * methods chosen by kind; kind 0 and 1 have their own methods, and any other value uses rn2.c.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.m72;
import yads.rn2;

public final class BoundItemHandler implements Function1 {
    public final int kind;
    public final rn2 owner;

    public BoundItemHandler(rn2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return rn2.a(this.owner, (m72) obj);
            case 1:
                return rn2.b(this.owner, (m72) obj);
            default:
                return rn2.c(this.owner, (m72) obj);
        }
    }
}
