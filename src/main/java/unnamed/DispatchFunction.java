/*
 * Wraps a fixed target and a selector as a one-argument function. It forwards the argument,
 * unboxed as the selector requires, to a matching static helper in bl1 and returns that helper's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bl1;
import yads.hl1;

public final class DispatchFunction implements Function1 {
    public final int selector;
    public final hl1 target;

    public DispatchFunction(hl1 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        // Selectors 0 and 3 or above expect a Boolean, 1 passes the object through, and 2 expects
        // an Integer. A wrong type or a null argument throws during the cast or the unboxing.
        switch (this.selector) {
            case 0:
                boolean booleanValue = ((Boolean) result).booleanValue();
                return bl1.b(this.target, booleanValue);
            case 1:
                return bl1.a(this.target, result);
            case 2:
                return bl1.a(this.target, ((Integer) result).intValue());
            default:
                boolean booleanValue2 = ((Boolean) result).booleanValue();
                return bl1.a(this.target, booleanValue2);
        }
    }
}
