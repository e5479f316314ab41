/*
 * Supplies a value from a cq0 source on demand, mapping each tag to one cq0 static accessor: 0 h,
 * 1 e, 2 f, 3 g, 4 c, 5 d, 6 a, and any other value, including negatives, b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.cq0;

public final class ValueSupplier implements Function0 {
    public final int arity;
    public final cq0 source;

    public ValueSupplier(cq0 source, int tag) {
        this.arity = tag;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The tag is fixed at construction, so one instance always calls the same accessor, and
        // calls it afresh on every invoke.
        switch (this.arity) {
            case 0:
                return cq0.h(
                    this.source);
            case 1:
                return cq0.e(
                    this.source);
            case 2:
                return cq0.f(
                    this.source);
            case 3:
                return cq0.g(
                    this.source);
            case 4:
                return cq0.c(
                    this.source);
            case 5:
                return cq0.d(
                    this.source);
            case 6:
                return cq0.a(
                    this.source);
            default:
                return cq0.b(
                    this.source);
        }
    }
}
