/*
 * Exposes one of three static jn1 accessors over a fixed source as a Kotlin Function0: mode 0
 * calls c, mode 1 calls b, and any other mode calls a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.jn1;

public final class ModelSupplier implements Function0 {
    public final int mode;
    public final jn1 source;

    public ModelSupplier(jn1 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return jn1.c(this.source);
            case 1:
                return jn1.b(this.source);
            default:
                return jn1.a(this.source);
        }
    }
}
