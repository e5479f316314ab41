/*
 * Two-argument Kotlin function bound to an xn2 owner. It forwards its arguments to one of three
 * overloads of the static xn2.a, picked by switchId.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import yads.d9;
import yads.i72;
import yads.o72;
import yads.xn2;
import yads.yd3;
import yads.zg4;

public final class PairDispatcher implements Function2 {
    public final int switchId;
    public final xn2 owner;

    public PairDispatcher(xn2 owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.switchId;
        xn2 owner = this.owner;
        // Id 0 expects (d9, i72), id 1 (zg4, o72), and every other id (d9, yd3). Arguments of
        // other types throw ClassCastException before the call is made.
        switch (id) {
            case 0:
                return xn2.a(owner, (d9) obj, (i72) obj2);
            case 1:
                return xn2.a(owner, (zg4) obj, (o72) obj2);
            default:
                return xn2.a(owner, (d9) obj, (yd3) obj2);
        }
    }
}
