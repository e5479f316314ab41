/*
 * A Function0 that defers one of thirteen static rn2 calls on the stored holder until invoke runs,
 * with kind choosing which. The mapping is fixed and not in letter order (0 goes to f, 1 to j, 2
 * to l), so a caller's kind number must match the method it expects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.rn2;

public final class ProviderGetter implements Function0 {
    public final int kind;
    public final rn2 holder;

    public ProviderGetter(rn2 holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return rn2.f(this.holder);
            case 1:
                return rn2.j(this.holder);
            case 2:
                return rn2.l(this.holder);
            case 3:
                return rn2.b(this.holder);
            case 4:
                return rn2.a(this.holder);
            case 5:
                return rn2.e(this.holder);
            case 6:
                return rn2.c(this.holder);
            case 7:
                return rn2.k(this.holder);
            case 8:
                return rn2.d(this.holder);
            case 9:
                return rn2.m(this.holder);
            case 10:
                return rn2.g(this.holder);
            case 11:
                return rn2.h(this.holder);
            // Kind 12, and any number outside 0 to 11, goes to rn2.i.
            default:
                return rn2.i(this.holder);
        }
    }
}
