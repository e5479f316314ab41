/*
 * Wraps a uj1 as a Kotlin Function0; on each invoke, kind 0 returns uj1.a(source) and every other
 * kind returns uj1.b(source).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.uj1;

public final class SupplierAdapter implements Function0 {
    public final int kind;
    public final uj1 source;

    public SupplierAdapter(uj1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return uj1.a(this.source);
            default:
                return uj1.b(this.source);
        }
    }
}
