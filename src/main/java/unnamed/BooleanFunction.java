/*
 * Unboxes a Boolean argument and forwards it with the stored owner to iu4.a for index 0, or to
 * iu4.b for any other index, returning that call's result. A null or non-Boolean argument throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.iu4;

public final class BooleanFunction implements Function1 {
    public final int caseIndex;
    public final iu4 owner;

    public BooleanFunction(iu4 owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return iu4.a(this.owner, booleanValue);
            default:
                return iu4.b(this.owner, booleanValue);
        }
    }
}
