/*
 * Wraps a call to the static zs5.a so it runs only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.is5;
import yads.tr5;
import yads.zs5;

public final class DeferredInvoker implements Function0 {
    // Selects which argument type is passed on
    public final int type;
    public final zs5 source;
    public final Object argument;

    public DeferredInvoker(zs5 source, Object obj, int i) {
        this.type = i;
        this.source = source;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 casts the argument to tr5, any other type to is5, which selects the matching
        // zs5.a overload; a wrong argument class throws ClassCastException.
        switch (this.type) {
            case 0:
                return zs5.a(this.source, (tr5) this.argument);
            default:
                return zs5.a(this.source, (is5) this.argument);
        }
    }
}
