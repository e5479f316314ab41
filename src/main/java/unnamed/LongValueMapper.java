/*
 * Function1 that unboxes a Long argument and forwards it, together with the stored target and
 * owner, to yi1.a when kind is 0 or to yi1.b otherwise. It returns that call's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.ej1;
import yads.yi1;

public final class LongValueMapper implements Function1 {

    public final int kind;
    public final ej1 target;
    public final yi1 owner;

    public LongValueMapper(ej1 target, yi1 owner, int i) {
        this.kind = i;
        this.target = target;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        yi1 owner = this.owner;
        ej1 target = this.target;
        // Unboxing happens before the branch, so a null or non-Long argument fails for every kind.
        long longValue = ((Long) obj).longValue();
        switch (i) {
            case 0:
                return yi1.a(target, owner, longValue);
            default:
                return yi1.b(target, owner, longValue);
        }
    }
}
