/*
 * Three-argument function bound to an xn2 owner. It casts its arguments to m72, d9 and yd3 and
 * passes them, with the owner, to a static xn2 method. Type 0 calls xn2.a, 1 calls xn2.b, and any
 * other value calls xn2.c.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import yads.d9;
import yads.m72;
import yads.xn2;
import yads.yd3;

public final class ThreeArgDelegate implements Function3 {

    public final int type;
    public final xn2 owner;

    public ThreeArgDelegate(xn2 owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = type;
        if (i != 0) {
            if (i != 1) {
                return xn2.c(owner, (m72) obj, (d9) obj2, (yd3) obj3);
            }
            return xn2.b(owner, (m72) obj, (d9) obj2, (yd3) obj3);
        }
        return xn2.a(owner, (m72) obj, (d9) obj2, (yd3) obj3);
    }
}
