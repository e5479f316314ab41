/*
 * Turns one of three static calls on fe2 into a no-argument Kotlin function: kinds 0 and 1 select
 * the first two, and every other value selects the third, each getting the stored fe2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.fe2;

public final class FeFactoryInvoker implements Function0 {
    public final int kind;
    public final fe2 fe;

    public FeFactoryInvoker(fe2 source, int i) {
        this.kind = i;
        this.fe = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return fe2.a(this.fe);
            case 1:
                return fe2.b(this.fe);
            default:
                return fe2.c(this.fe);
        }
    }
}
