/*
 * Kotlin one-argument function that passes its argument, together with four objects captured at
 * construction, to one of two static methods on n61, chosen by the index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.a71;
import yads.h61;
import yads.n61;
import yads.wz1;

public final class CallbackInvoker implements Function1 {
    public final h61 first;
    public final a71 second;
    public final n61 third;
    public final wz1 type;
    public final int index;

    public CallbackInvoker(n61 third, a71 second, h61 first, wz1 type, int i) {
        this.index = i;
        this.third = third;
        this.second = second;
        this.first = first;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 selects n61.a, and every other index, not only 1, selects n61.b. Both receive
        // the captured values in the order third, second, first, type, followed by the argument.
        switch (this.index) {
            case 0:
                return n61.a(this.third, this.second, this.first, this.type, obj);
            default:
                return n61.b(this.third, this.second, this.first, this.type, obj);
        }
    }
}
