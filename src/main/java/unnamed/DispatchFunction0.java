/*
 * Wraps a qy2 instance as a no-argument Kotlin Function0. Each call to invoke passes that instance
 * to one static method of qy2, chosen by caseId, and returns what it returns unchanged. Both
 * fields are final, so a given wrapper always makes the same call. Values 0 through 28 each map to
 * a distinct method, and every other value, negative ones included, reaches U0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qy2;

/**
 * Calls one of the static accessors of {@link qy2}, selected by {@code caseId}.
 */
public final class DispatchFunction0 implements Function0 {
    public final qy2 target;
    public final int caseId;

    /**
     * The instance comes first and the selector second; caseId is not range-checked here, and an
     * unexpected value simply selects U0 later.
     */
    public DispatchFunction0(qy2 facade, int i) {
        this.caseId = i;
        this.target = facade;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        qy2 facade = this.target;
        // The case number alone decides the call, and it does not follow the method names in
        // order: for example 9 calls h, 19 calls L0 and 20 calls K0, while 6 calls l1.
        switch (i) {
            case 0:
                return qy2.u0(facade);
            case 1:
                return qy2.v0(facade);
            case 2:
                return qy2.w0(facade);
            case 3:
                return qy2.x0(facade);
            case 4:
                return qy2.y0(facade);
            case 5:
                return qy2.z0(facade);
            case 6:
                return qy2.l1(facade);
            case 7:
                return qy2.A0(facade);
            case 8:
                return qy2.B0(facade);
            case 9:
                return qy2.h(facade);
            case 10:
                return qy2.C0(facade);
            case 11:
                return qy2.D0(facade);
            case 12:
                return qy2.E0(facade);
            case 13:
                return qy2.F0(facade);
            case 14:
                return qy2.G0(facade);
            case 15:
                return qy2.H0(facade);
            case 16:
                return qy2.I0(facade);
            case 17:
                return qy2.m1(facade);
            case 18:
                return qy2.J0(facade);
            case 19:
                return qy2.L0(facade);
            case 20:
                return qy2.K0(facade);
            case 21:
                return qy2.i(facade);
            case 22:
                return qy2.N0(facade);
            case 23:
                return qy2.Q0(facade);
            case 24:
                return qy2.S0(facade);
            case 25:
                return qy2.R0(facade);
            case 26:
                return qy2.M0(facade);
            case 27:
                return qy2.O0(facade);
            case 28:
                return qy2.o1(facade);
            default:
                return qy2.U0(facade);
        }
    }
}
