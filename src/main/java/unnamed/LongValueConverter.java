/*
 * Turns a single Long argument into a call to yi1.a (kind 0) or yi1.b (any other kind). The five
 * captured objects are passed along, followed by the unboxed value.
 */
package unnamed;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import yads.e31;
import yads.ej1;
import yads.gu4;
import yads.wz1;
import yads.yi1;

public final class LongValueConverter implements Function1 {
    public final int kind;
    public final e31 e;
    public final ej1 ej;
    public final gu4 gu;
    public final DisplayMetrics metrics;
    public final wz1 wz;

    public LongValueConverter(ej1 ej, gu4 gu, e31 e, wz1 wz, DisplayMetrics metrics, int i) {
        this.kind = i;
        this.ej = ej;
        this.gu = gu;
        this.e = e;
        this.wz = wz;
        this.metrics = metrics;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a Long. A null argument throws NullPointerException when unboxed,
        // and any other type throws ClassCastException.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                return yi1.a(this.ej, this.gu, this.e, this.wz, this.metrics, longValue);
            default:
                return yi1.b(this.ej, this.gu, this.e, this.wz, this.metrics, longValue);
        }
    }
}
