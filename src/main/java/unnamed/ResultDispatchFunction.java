/*
 * Holds three fixed arguments and forwards them, together with each incoming result, to one of two
 * static helpers in z71. It calls z71.b when the selector is 0 and z71.a for any other value,
 * returning the helper's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import yads.g91;
import yads.u71;
import yads.wz1;
import yads.z71;

public final class ResultDispatchFunction implements Function1 {
    public final int selector;
    public final g91 firstArg;
    public final u71 secondArg;
    public final wz1 thirdArg;

    public ResultDispatchFunction(g91 firstArg, u71 secondArg, wz1 thirdArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.selector) {
            case 0:
                return z71.b(this.firstArg, this.secondArg, this.thirdArg, result);
            default:
                return z71.a(this.firstArg, this.secondArg, this.thirdArg, result);
        }
    }
}
