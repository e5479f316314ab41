/*
 * Function0 that, on each call, passes the stored ge4 to jt3.a in mode 0, or to rr3.a in any other
 * mode, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import yads.ge4;
import yads.jt3;
import yads.rr3;

public final class ProviderAdapter implements Function0 {
    public final int mode;
    public final ge4 source;

    public ProviderAdapter(ge4 source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return jt3.a(this.source);
            default:
                return rr3.a(this.source);
        }
    }
}
