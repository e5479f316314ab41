/*
 * Wraps one of thirty static tp0 calls as a no-argument Kotlin function, so the call can be passed
 * around and run later against a stored tp0 instance. The index chosen at construction decides
 * which call runs. Each call receives the stored target and returns its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.tp0;

public final class ProviderFunction implements Function0 {
    public final int caseIndex;
    /**
     * This instance is passed unchanged to whichever static call the index selects, on every
     * invocation.
     */
    public final tp0 target;

    public ProviderFunction(tp0 tp, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = tp;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 each map to one call, and nothing is cached, so each invoke runs the
        // call again.
        switch (this.caseIndex) {
            case 0:
                return tp0.Y(this.target);
            case 1:
                return tp0.M(this.target);
            case 2:
                return tp0.W(this.target);
            case 3:
                return tp0.x(this.target);
            case 4:
                return tp0.J(this.target);
            case 5:
                return tp0.U(this.target);
            case 6:
                return tp0.S(this.target);
            case 7:
                return tp0.a(this.target);
            case 8:
                return tp0.e0(this.target);
            case 9:
                return tp0.f0(this.target);
            case 10:
                return tp0.K(this.target);
            case 11:
                return tp0.c0(this.target);
            case 12:
                return tp0.Q(this.target);
            case 13:
                return tp0.V(this.target);
            case 14:
                return tp0.b0(this.target);
            case 15:
                return tp0.a0(this.target);
            case 16:
                return tp0.Z(this.target);
            case 17:
                return tp0.G(this.target);
            case 18:
                return tp0.e(this.target);
            case 19:
                return tp0.l(this.target);
            case 20:
                return tp0.u(this.target);
            case 21:
                return tp0.d0(this.target);
            case 22:
                return tp0.f(this.target);
            case 23:
                return tp0.F(this.target);
            case 24:
                return tp0.i(this.target);
            case 25:
                return tp0.z(this.target);
            case 26:
                return tp0.s(this.target);
            case 27:
                return tp0.o(this.target);
            case 28:
                return tp0.H(this.target);
            // Any index above 28 or below 0 falls through to tp0.p.
            default:
                return tp0.p(this.target);
        }
    }
}
