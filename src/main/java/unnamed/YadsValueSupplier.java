/*
 * Function0 that forwards to a static tp0 method on the stored instance and returns its result
 * unchanged. Variants 0–14 each pick their own method, and any other value uses tp0.O, for sixteen
 * methods in all. Every invoke makes the call again; nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.tp0;

public final class YadsValueSupplier implements Function0 {
    /**
     * Values outside 0–14, including negatives, select tp0.O.
     */
    public final int variant;
    public final tp0 source;

    public YadsValueSupplier(tp0 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return tp0.m(source);
            case 1:
                return tp0.v(source);
            case 2:
                return tp0.D(source);
            case 3:
                return tp0.X(source);
            case 4:
                return tp0.A(source);
            case 5:
                return tp0.t(source);
            case 6:
                return tp0.y(source);
            case 7:
                return tp0.C(source);
            case 8:
                return tp0.g(source);
            case 9:
                return tp0.N(source);
            case 10:
                return tp0.c(source);
            case 11:
                return tp0.I(source);
            case 12:
                return tp0.b(source);
            case 13:
                return tp0.L(source);
            case 14:
                return tp0.d(source);
            default:
                return tp0.O(source);
        }
    }
}
