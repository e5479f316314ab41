/*
 * Wraps one of twelve static bn2 accessors over a fixed source as a Kotlin Function0, chosen by
 * mode, so one class can serve as several lazy suppliers. Modes 0 to 10 call d, i, b, h, l, e, f,
 * j, k, a and c in that order, and any other mode, negatives included, calls g.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.bn2;

public final class BnSupplier implements Function0 {
    public final int mode;
    public final bn2 source;

    public BnSupplier(bn2 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return bn2.d(this.source);
            case 1:
                return bn2.i(this.source);
            case 2:
                return bn2.b(this.source);
            case 3:
                return bn2.h(this.source);
            case 4:
                return bn2.l(this.source);
            case 5:
                return bn2.e(this.source);
            case 6:
                return bn2.f(this.source);
            case 7:
                return bn2.j(this.source);
            case 8:
                return bn2.k(this.source);
            case 9:
                return bn2.a(this.source);
            case 10:
                return bn2.c(this.source);
            default:
                return bn2.g(this.source);
        }
    }
}
