/*
 * A Function1 that forwards its argument, together with five values held since construction, to
 * yi1.a when id is 0 and to yi1.b otherwise, and returns that result unchanged.
 */
package unnamed;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import yads.c31;
import yads.ej1;
import yads.gu4;
import yads.wz1;
import yads.yi1;

public final class ViewportMapperFunction implements Function1 {

    public final int id;
    public final ej1 firstEntry$delegate;
    public final DisplayMetrics firstParam$delegate;
    public final gu4 lastEntry$delegate;
    public final wz1 midParam$delegate;
    public final c31 secondParam$delegate;

    /**
     * The parameter names do not match the fields they fill: midParam goes to lastEntry$delegate,
     * lastParam to firstParam$delegate and error$delegate to midParam$delegate. invoke passes the
     * values in constructor order (ej1, gu4, c31, DisplayMetrics, wz1), followed by the argument.
     */
    public ViewportMapperFunction(ej1 firstParam, gu4 midParam, c31 secondParam,
                                  DisplayMetrics lastParam, wz1 error$delegate,
                                  int id$delegate) {
        this.id = id$delegate;
        this.firstEntry$delegate = firstParam;
        this.lastEntry$delegate = midParam;
        this.secondParam$delegate = secondParam;
        this.firstParam$delegate = lastParam;
        this.midParam$delegate = error$delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object paramObject) {
        switch (id) {
            case 0:
                DisplayMetrics delegate = this.firstParam$delegate;
                wz1 originalError = this.midParam$delegate;
                return yi1.a(this.firstEntry$delegate, this.lastEntry$delegate, this.secondParam$delegate, delegate, originalError,
                        paramObject);
            default:
                DisplayMetrics delegate2 = this.firstParam$delegate;
                wz1 originalError2 = this.midParam$delegate;
                return yi1.b(this.firstEntry$delegate, this.lastEntry$delegate, this.secondParam$delegate, delegate2, originalError2,
                        paramObject);
        }
    }
}
