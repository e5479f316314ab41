/*
 * Wraps a qy2 object as a Kotlin no-argument function whose result comes from one static method of
 * qy2, selected by kind. Kinds 0 to 28 each call a different method, and any other value,
 * including a negative one, calls b. The source object is the only argument in every case, and the
 * method's return value is passed back to the caller unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qy2;

public final class StaticCallFunction0 implements Function0 {
    /**
     * Fixed at construction. A value outside 0 to 28 does not fail; it falls through to b.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ qy2 source;

    public /* synthetic */ StaticCallFunction0(qy2 qy, int i) {
        this.kind = i;
        this.source = qy;
    }

    /**
     * Each call runs the selected method again, so no result is kept between invocations.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return qy2.c1(this.source);
            case 1:
                return qy2.Z1(this.source);
            case 2:
                return qy2.l2(this.source);
            case 3:
                return qy2.m2(this.source);
            case 4:
                return qy2.n2(this.source);
            case 5:
                return qy2.o2(this.source);
            case 6:
                return qy2.q(this.source);
            case 7:
                return qy2.p2(this.source);
            case 8:
                return qy2.q2(this.source);
            case 9:
                return qy2.r2(this.source);
            case 10:
                return qy2.T0(this.source);
            case 11:
                return qy2.e1(this.source);
            case 12:
                return qy2.s2(this.source);
            case 13:
                return qy2.t2(this.source);
            case 14:
                return qy2.u2(this.source);
            case 15:
                return qy2.v2(this.source);
            case 16:
                return qy2.w2(this.source);
            case 17:
                return qy2.x2(this.source);
            case 18:
                return qy2.r(this.source);
            case 19:
                return qy2.y2(this.source);
            case 20:
                return qy2.z2(this.source);
            case 21:
                return qy2.A2(this.source);
            case 22:
                return qy2.f1(this.source);
            case 23:
                return qy2.B2(this.source);
            case 24:
                return qy2.C2(this.source);
            case 25:
                return qy2.D2(this.source);
            case 26:
                return qy2.E2(this.source);
            case 27:
                return qy2.s(this.source);
            case 28:
                return qy2.t(this.source);
            default:
                return qy2.b(this.source);
        }
    }
}
