/*
 * Adapts a Function2 into a one-argument function that passes the Function2 and an Exception to
 * one of three z71 helpers, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import yads.z71;

public final class ExceptionMapper implements Function1 {
    public final int kind;
    public final Function2 function;

    public ExceptionMapper(Function2 function2, int i) {
        this.kind = i;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Exception argument throws ClassCastException here, and any kind other than
                // 0 or 1 reaches z71.c.
                return z71.a(this.function, (Exception) obj);
            case 1:
                return z71.b(this.function, (Exception) obj);
            default:
                return z71.c(this.function, (Exception) obj);
        }
    }
}
