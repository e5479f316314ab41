/*
 * Turns a two-argument Kotlin function call into one of three calls to the static rn2.a. The
 * variant fixed at construction picks the call, and the stored target is passed first along with
 * both arguments cast to the types that variant expects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import yads.d9;
import yads.hx2;
import yads.i72;
import yads.o72;
import yads.rn2;
import yads.yd3;

public final class ArgumentForwardingFunction implements Function2 {
    public final int variant;
    public final rn2 target;

    public ArgumentForwardingFunction(rn2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 both take a d9 first. Any other value, not just 2, falls to the hx2 and
        // o72 form, and an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                d9 d9Arg = (d9) obj;
                i72 i72Arg = (i72) obj2;
                return rn2.a(this.target, d9Arg, i72Arg);
            case 1:
                d9 d9Arg2 = (d9) obj;
                yd3 yd3Arg = (yd3) obj2;
                return rn2.a(this.target, d9Arg2, yd3Arg);
            default:
                hx2 hx2Arg = (hx2) obj;
                o72 o72Arg = (o72) obj2;
                return rn2.a(this.target, hx2Arg, o72Arg);
        }
    }
}
