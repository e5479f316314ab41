/*
 * Implements lv3 by forwarding IIlll1lIIl's int argument, unchanged, to the wrapped pj0 delegate's
 * b method.
 */
package unnamed;

import yads.lv3;
import yads.pj0;

public final class ValueForwarder implements lv3 {
    public final pj0 delegate;

    public ValueForwarder(pj0 delegate) {
        this.delegate = delegate;
    }

    public final void IIlll1lIIl(int value) {
        pj0 pj0 = this.delegate;
        pj0.b(value);
    }
}
