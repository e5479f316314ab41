/*
 * Adapts a set of static functions to one Kotlin Function1, with the kind fixed at construction
 * selecting which function invoke forwards its argument to. Kinds 0 to 28 each name one target,
 * and any other value, negative ones included, falls to oq0.a. Where a target takes a String,
 * Throwable or another specific type the argument is cast first, so an argument of the wrong type
 * throws ClassCastException; the other targets get the Object unchanged. The target's result is
 * returned as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.fa3;
import yads.mm1;
import yads.mn3;
import yads.mq0;
import yads.n82;
import yads.nh1;
import yads.no1;
import yads.nt0;
import yads.nv0;
import yads.nv2;
import yads.o51;
import yads.o71;
import yads.o93;
import yads.oc1;
import yads.oj1;
import yads.ol1;
import yads.oq0;
import yads.p82;
import yads.yu2;

public final class Function1Router implements Function1 {
    public final int kind;

    public Function1Router(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Several kinds share a class and differ only in method: kinds 14 to 20 all go to o51 but
        // in the order a, e, g, b, c, d, f, so kind 15 calls o51.e, not o51.b.
        switch (this.kind) {
            case 0:
                return mm1.g(obj);
            case 1:
                return mm1.h(obj);
            case 2:
                return mm1.i(obj);
            case 3:
                return mm1.j(obj);
            case 4:
                return mn3.a((Throwable) obj);
            case 5:
                return mq0.a((String) obj);
            case 6:
                return n82.a((p82) obj);
            case 7:
                return nh1.a(obj);
            case 8:
                return nh1.b(obj);
            case 9:
                return nh1.c(obj);
            case 10:
                return no1.a(obj);
            case 11:
                return nt0.a(obj);
            case 12:
                return nv0.a((String) obj);
            case 13:
                return nv2.a((yu2) obj);
            case 14:
                return o51.a(obj);
            case 15:
                return o51.e(obj);
            case 16:
                return o51.g(obj);
            case 17:
                return o51.b(obj);
            case 18:
                return o51.c(obj);
            case 19:
                return o51.d(obj);
            case 20:
                return o51.f(obj);
            case 21:
                return o71.a((String) obj);
            case 22:
                return o93.a((fa3) obj);
            case 23:
                return oc1.a(obj);
            case 24:
                return oj1.a(obj);
            case 25:
                return oj1.b(obj);
            case 26:
                return oj1.c(obj);
            case 27:
                return oj1.d(obj);
            case 28:
                return ol1.a((String) obj);
            default:
                return oq0.a((String) obj);
        }
    }
}
