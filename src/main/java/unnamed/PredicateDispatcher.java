/*
 * One class stands in for many small predicates: the int kind picks which static check a call
 * forwards to, for both the list form and the single-value form of a. There is one instance per
 * kind, and a() with no arguments returns p05.h() whatever the kind. A kind with no case in a
 * method falls to that method's default, so the same kind can mean different checks in the two a
 * overloads. For example, kind 2 checks a list with nh1.a but a single value with pi1.b.
 */
package unnamed;

import java.util.List;

import yads.ef1;
import yads.n05;
import yads.nh1;
import yads.no1;
import yads.o51;
import yads.ob5;
import yads.oc1;
import yads.oj1;
import yads.p05;
import yads.pb1;
import yads.pe1;
import yads.pi1;
import yads.q13;
import yads.ty;

public final class PredicateDispatcher implements ob5, q13, ef1, ty, n05 {
    public final int kind;

    public PredicateDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final int a() {
        return p05.h();
    }

    @Override
    public final boolean a(List list) {
        switch (this.kind) {
            case 2:
                return nh1.a(list);
            case 3:
                return no1.a(list);
            case 11:
                return o51.a(list);
            case 20:
                return oj1.a(list);
            case 21:
                return oj1.b(list);
            case 25:
                return pb1.a(list);
            default:
                return pb1.b(list);
        }
    }

    @Override
    public final boolean a(Object obj) {
        // The expected box type depends on kind: Double for 4, 12 to 15, 17 and 27, and Long for
        // every other kind. A mismatch throws ClassCastException. A null throws
        // NullPointerException when it is unboxed, except in kinds 13, 14, 15 and 27, which pass
        // the boxed Double on.
        switch (this.kind) {
            case 0:
                return nh1.a(((Long) obj).longValue());
            case 1:
                return nh1.b(((Long) obj).longValue());
            case 4:
                return o51.a(((Double) obj).doubleValue());
            case 5:
                return o51.a(((Long) obj).longValue());
            case 6:
                return o51.b(((Long) obj).longValue());
            case 7:
                return o51.c(((Long) obj).longValue());
            case 8:
                return o51.d(((Long) obj).longValue());
            case 9:
                return o51.e(((Long) obj).longValue());
            case 10:
                return o51.f(((Long) obj).longValue());
            case 12:
                return oc1.a(((Double) obj).doubleValue());
            case 13:
                return oc1.b((Double) obj);
            case 14:
                return oc1.c((Double) obj);
            case 15:
                return oc1.d((Double) obj);
            case 17:
                return oj1.a(((Double) obj).doubleValue());
            case 18:
                return oj1.a(((Long) obj).longValue());
            case 19:
                return oj1.b(((Long) obj).longValue());
            case 24:
                return pb1.a(((Long) obj).longValue());
            case 27:
                return pe1.a((Double) obj);
            case 28:
                return pi1.a(((Long) obj).longValue());
            default:
                return pi1.b(((Long) obj).longValue());
        }
    }
}
