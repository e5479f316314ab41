/*
 * Exposes one static qy2 accessor as a no-argument Function0: the selector chosen at construction
 * names the accessor, and each invoke calls it on the stored target and returns its result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.qy2;

public final class ValueSupplier3 implements Function0 {
    /**
     * Values 0 to 28 each name one accessor; any other value uses the default branch, qy2.t0.
     */
    public final /* synthetic */ int selector;
    public final /* synthetic */ qy2 target;

    public /* synthetic */ ValueSupplier3(qy2 target, int selector) {
        this.selector = selector;
        // The target is passed to the chosen accessor on every call; this class caches nothing, so
        // each invoke runs the accessor again.
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The accessor names do not follow the selector order, for example 2 calls e and 3 calls
        // g1, so check this table before changing a selector.
        switch (this.selector) {
            default: {
                return qy2.t0(this.target);
            }
            case 0: {
                return qy2.W(this.target);
            }
            case 1: {
                return qy2.X(this.target);
            }
            case 2: {
                return qy2.e(this.target);
            }
            case 3: {
                return qy2.g1(this.target);
            }
            case 4: {
                return qy2.Y(this.target);
            }
            case 5: {
                return qy2.Z(this.target);
            }
            case 6: {
                return qy2.a0(this.target);
            }
            case 7: {
                return qy2.b0(this.target);
            }
            case 8: {
                return qy2.c0(this.target);
            }
            case 9: {
                return qy2.d0(this.target);
            }
            case 10: {
                return qy2.e0(this.target);
            }
            case 11: {
                return qy2.f0(this.target);
            }
            case 12: {
                return qy2.g0(this.target);
            }
            case 13: {
                return qy2.h0(this.target);
            }
            case 14: {
                return qy2.i1(this.target);
            }
            case 15: {
                return qy2.f(this.target);
            }
            case 16: {
                return qy2.i0(this.target);
            }
            case 17: {
                return qy2.j0(this.target);
            }
            case 18: {
                return qy2.k0(this.target);
            }
            case 19: {
                return qy2.l0(this.target);
            }
            case 20: {
                return qy2.m0(this.target);
            }
            case 21: {
                return qy2.n0(this.target);
            }
            case 22: {
                return qy2.o0(this.target);
            }
            case 23: {
                return qy2.p0(this.target);
            }
            case 24: {
                return qy2.q0(this.target);
            }
            case 25: {
                return qy2.k1(this.target);
            }
            case 26: {
                return qy2.s0(this.target);
            }
            case 27: {
                return qy2.g(this.target);
            }
            // Selector 28 has no body and falls out of the switch to qy2.r0, which differs from
            // the default branch's t0.
            case 28: 
        }
        return qy2.r0(this.target);
    }
}
