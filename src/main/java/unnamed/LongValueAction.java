/*
 * Adapts a function that takes a Long to one of two static methods of e35: kind 0 calls a, any
 * other kind calls b, each receiving the owner and the unboxed value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.e35;

public final class LongValueAction implements Function1 {
    public final int kind;
    public final e35 owner;

    public LongValueAction(e35 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return e35.a(this.owner, ((Long) obj).longValue());
            default:
                return e35.b(this.owner, ((Long) obj).longValue());
        }
    }
}
