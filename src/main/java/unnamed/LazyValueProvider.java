/*
 * A Function0 whose invoke returns yi2.b(holder) when kind is 0 and yi2.a(holder) for any other
 * kind, deferring the call until invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.yi2;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final yi2 holder;

    public LazyValueProvider(yi2 holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return yi2.b(this.holder);
            default:
                return yi2.a(this.holder);
        }
    }
}
