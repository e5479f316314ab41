/*
 * Adapts a three-argument call to a one-argument function. The three values are captured at
 * construction; on invoke, kind 0 forwards them with the incoming value to bl1.a and any other
 * kind to bl1.b, returning whatever that call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.bl1;
import yads.hl1;
import yads.wz1;
import yads.xk1;

public final class SuspendInvokeFunction implements Function1 {
    public final int kind;
    public final hl1 firstArg;
    public final xk1 secondArg;
    public final wz1 thirdArg;

    public SuspendInvokeFunction(hl1 firstArg, xk1 secondArg, wz1 thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                xk1 second = this.secondArg;
                wz1 third = this.thirdArg;
                return bl1.a(this.firstArg, second, third, value);
            default:
                xk1 second2 = this.secondArg;
                wz1 third2 = this.thirdArg;
                return bl1.b(this.firstArg, second2, third2, value);
        }
    }
}
