/*
 * Lazily supplies a value from a yn2 source, calling yn2.b when built with tag 0 and yn2.a for any
 * other tag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.yn2;

public final class ProviderSupplier implements Function0 {
    public final int arity;
    public final yn2 source;

    public ProviderSupplier(yn2 source, int tag) {
        this.arity = tag;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                return yn2.b(this.source);
            default:
                return yn2.a(this.source);
        }
    }
}
