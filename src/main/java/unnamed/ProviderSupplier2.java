/*
 * Exposes three static vc1 calls as one Function0 bound to a vc1 owner. Code 0 calls vc1.a, code 1
 * calls vc1.b, and any other code calls vc1.c.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.vc1;

public final class ProviderSupplier2 implements Function0 {
    public final int action;
    public final vc1 owner;

    public ProviderSupplier2(vc1 owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return vc1.a(this.owner);
            case 1:
                return vc1.b(this.owner);
            default:
                return vc1.c(this.owner);
        }
    }
}
