/*
 * Supplies a value from a ga1 source on demand, as a Kotlin no-argument function. The action code
 * picks which of four static ga1 methods gets the source: 0 uses b, 1 uses f, 2 uses c, and any
 * other value uses a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.ga1;

public final class ReleaseCollectionSupplier implements Function0 {
    public final int action;
    public final ga1 source;

    public ReleaseCollectionSupplier(ga1 ga1Source, int action) {
        this.action = action;
        this.source = ga1Source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ga1.b(this.source);
            case 1:
                return ga1.f(this.source);
            case 2:
                return ga1.c(this.source);
            default:
                return ga1.a(this.source);
        }
    }
}
