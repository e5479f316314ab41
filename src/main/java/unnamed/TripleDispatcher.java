/*
 * Three-argument Kotlin function bound to a zm2 owner. It casts its arguments to m72, d9 and yd3,
 * then passes them with the owner to a static zm2 method chosen by switchId.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import yads.d9;
import yads.m72;
import yads.yd3;
import yads.zm2;

public final class TripleDispatcher implements Function3 {
    public final int switchId;
    public final zm2 owner;

    public TripleDispatcher(zm2 owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.switchId;
        zm2 owner = this.owner;
        // These casts run before the switch, so wrong argument types fail for every id, not just
        // some.
        m72 listItem2 = (m72) obj;
        d9 mediaSourceB = (d9) obj2;
        yd3 mediaParamC = (yd3) obj3;
        // Id 0 calls zm2.a, id 1 calls zm2.b, and any other id calls zm2.c; each result is
        // returned as is.
        switch (id) {
            case 0:
                return zm2.a(owner, listItem2, mediaSourceB, mediaParamC);
            case 1:
                return zm2.b(owner, listItem2, mediaSourceB, mediaParamC);
            default:
                return zm2.c(owner, listItem2, mediaSourceB, mediaParamC);
        }
    }
}
