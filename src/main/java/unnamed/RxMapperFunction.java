/*
 * Maps one value to another through one of thirty static helper calls, chosen by the index given
 * at construction, as a Kotlin one-argument function. Indexes 0 to 28 each call a fixed helper,
 * and any other index, including a negative one, falls through to mm1.f. Where a helper name is
 * overloaded, the cast before the call decides which overload runs. The input must then have that
 * type, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import yads.h91;
import yads.hj1;
import yads.hq0;
import yads.l61;
import yads.lc1;
import yads.lh0;
import yads.lh1;
import yads.lj1;
import yads.ll1;
import yads.m42;
import yads.me1;
import yads.mg1;
import yads.mi1;
import yads.mm1;
import yads.sk1;

public final class RxMapperFunction implements Function1{
    public final int index;

    public RxMapperFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.index) {
            case 0:
                return l61.a(o);
            case 1:
                return l61.b(o);
            case 2:
                return l61.c(o);
            case 3:
                return lc1.a(o);
            case 4:
                // Only null is accepted here. Any other input throws ClassCastException, so the
                // helper is always called with null.
                if (o != null) {
                    throw new ClassCastException();
                }
                return lh0.a(null);
            case 5:
                return lh1.a(o);
            case 6:
                // Indexes 6 and 7 call the same method name with different argument types, and so
                // do 8 and 9. The index alone decides which overload runs.
                return lj1.a((hq0) o);
            case 7:
                return lj1.a((h91) o);
            case 8:
                return lj1.b((hq0) o);
            case 9:
                return lj1.b((h91) o);
            case 10:
                return ll1.a(o);
            case 11:
                return ll1.b(o);
            case 12:
                return ll1.c(o);
            case 13:
                return ll1.d(o);
            case 14:
                return ll1.e(o);
            case 15:
                // Expects a Map.Entry, such as an element of a map's entrySet.
                return m42.a((Map.Entry) o);
            case 16:
                return me1.a((h91) o);
            case 17:
                return me1.b((h91) o);
            case 18:
                return me1.a((hq0) o);
            case 19:
                return me1.a((hj1) o);
            case 20:
                return me1.a((sk1) o);
            case 21:
                return me1.a(o);
            case 22:
                return mg1.a(o);
            case 23:
                // Requires a String input. A null still passes the cast and reaches mi1.a.
                return mi1.a((String) o);
            case 24:
                return mm1.a(o);
            case 25:
                return mm1.b(o);
            case 26:
                return mm1.c(o);
            case 27:
                return mm1.d(o);
            case 28:
                return mm1.e(o);
            default:
                return mm1.f(o);
        }
    }
}
