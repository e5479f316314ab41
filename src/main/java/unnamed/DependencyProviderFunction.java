/*
 * Lazy supplier that, when invoked, passes the stored qy2 instance to one static qy2 method and
 * returns its result. The method is chosen by the kind given at construction: kinds 0 to 28 each
 * map to a fixed method, and every other value, including negatives, falls through to V.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qy2;

public final class DependencyProviderFunction implements Function0 {
    public final int kind;
    public final qy2 source;

    public DependencyProviderFunction(qy2 target, int kind) {
        this.kind = kind;
        this.source = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The numbers don't follow the method names: kind 8 calls c, 9 calls H, 10 calls G, and 29
        // or -1 both call V. Changing one case changes the result for every constructor call that
        // uses that number, so the table must stay in step with those callers.
        switch (this.kind) {
            case 0:
                return qy2.a(this.source);
            case 1:
                return qy2.z(this.source);
            case 2:
                return qy2.A(this.source);
            case 3:
                return qy2.B(this.source);
            case 4:
                return qy2.C(this.source);
            case 5:
                return qy2.D(this.source);
            case 6:
                return qy2.E(this.source);
            case 7:
                return qy2.F(this.source);
            case 8:
                return qy2.c(this.source);
            case 9:
                return qy2.H(this.source);
            case 10:
                return qy2.G(this.source);
            case 11:
                return qy2.h1(this.source);
            case 12:
                return qy2.I(this.source);
            case 13:
                return qy2.J(this.source);
            case 14:
                return qy2.K(this.source);
            case 15:
                return qy2.x(this.source);
            case 16:
                return qy2.y(this.source);
            case 17:
                return qy2.L(this.source);
            case 18:
                return qy2.M(this.source);
            case 19:
                return qy2.N(this.source);
            case 20:
                return qy2.d(this.source);
            case 21:
                return qy2.O(this.source);
            case 22:
                return qy2.k(this.source);
            case 23:
                return qy2.P(this.source);
            case 24:
                return qy2.Q(this.source);
            case 25:
                return qy2.R(this.source);
            case 26:
                return qy2.S(this.source);
            case 27:
                return qy2.T(this.source);
            case 28:
                return qy2.U(this.source);
            default:
                return qy2.V(this.source);
        }
    }
}
