/*
 * Wraps one of thirty static methods of qy2 as a no-argument function, so it can be passed where a
 * Function0 is expected. The captured owner is the only argument, and the chosen method's result
 * is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qy2;

public final class ResultSupplier implements Function0 {
    /**
     * Values 0 through 28 each select one method; any other value, including negative or
     * out-of-range ones, calls J1.
     */
    public final int kind;
    public final qy2 owner;

    public ResultSupplier(qy2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping follows no name order (kind 2 calls j while kind 3 calls n1), so changing a
        // kind value silently changes which method runs.
        switch (this.kind) {
            case 0:
                return qy2.W0(this.owner);
            case 1:
                return qy2.V0(this.owner);
            case 2:
                return qy2.j(this.owner);
            case 3:
                return qy2.n1(this.owner);
            case 4:
                return qy2.p1(this.owner);
            case 5:
                return qy2.X0(this.owner);
            case 6:
                return qy2.q1(this.owner);
            case 7:
                return qy2.l(this.owner);
            case 8:
                return qy2.s1(this.owner);
            case 9:
                return qy2.u1(this.owner);
            case 10:
                return qy2.v1(this.owner);
            case 11:
                return qy2.w1(this.owner);
            case 12:
                return qy2.t1(this.owner);
            case 13:
                return qy2.r1(this.owner);
            case 14:
                return qy2.x1(this.owner);
            case 15:
                return qy2.y1(this.owner);
            case 16:
                return qy2.Y0(this.owner);
            case 17:
                return qy2.z1(this.owner);
            case 18:
                return qy2.A1(this.owner);
            case 19:
                return qy2.m(this.owner);
            case 20:
                return qy2.C1(this.owner);
            case 21:
                return qy2.B1(this.owner);
            case 22:
                return qy2.D1(this.owner);
            case 23:
                return qy2.E1(this.owner);
            case 24:
                return qy2.F1(this.owner);
            case 25:
                return qy2.H1(this.owner);
            case 26:
                return qy2.G1(this.owner);
            case 27:
                return qy2.Z0(this.owner);
            case 28:
                return qy2.I1(this.owner);
            default:
                return qy2.J1(this.owner);
        }
    }
}
