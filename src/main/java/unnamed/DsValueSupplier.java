/*
 * Function0 that, on each invoke, returns the result of a static ds5 call on the stored instance:
 * variant 0 calls ds5.a, and any other value calls ds5.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.ds5;

public final class DsValueSupplier implements Function0 {
    public final int variant;
    public final ds5 ds;

    public DsValueSupplier(ds5 ds, int variant) {
        this.variant = variant;
        this.ds = ds;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ds5.a(ds);
            default:
                return ds5.b(ds);
        }
    }
}
