/*
 * Adapts one of two static cl1 calls into a one-argument Kotlin function bound to a stored p05
 * source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.cl1;
import yads.p05;
import yads.q41;

public final class ViewModelFunction implements Function1 {
    public final int caseIndex;
    public final p05 source;

    public ViewModelFunction(p05 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 calls cl1.a; every other index calls cl1.b, and the argument must be a q41.
        switch (this.caseIndex) {
            case 0:
                return cl1.a(this.source, (q41) obj);
            default:
                return cl1.b(this.source, (q41) obj);
        }
    }
}
