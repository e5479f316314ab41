/*
 * Implements r13 by forwarding each invoke call, with its argument cast to qe, to si0.a when kind
 * is 0 and to si0.b for every other kind, together with the stored target and name.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class CallbackInvoker2 implements r13 {
    public final int kind;
    public final String name;
    public final oe target;

    public CallbackInvoker2(oe target, String str, int i) {
        this.kind = i;
        this.target = target;
        this.name = str;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                si0.a(this.target, this.name, (qe) obj);
                return;
            default:
                si0.b(this.target, this.name, (qe) obj);
                return;
        }
    }
}
