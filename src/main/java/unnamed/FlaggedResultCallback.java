/*
 * Adapts an r13 callback to one of three si0 functions, picked by type. Type 0 calls si0.a, type 1
 * calls si0.c, and any other value calls si0.b. Each call gets the oe target, the fixed flag and
 * the incoming value cast to qe.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class FlaggedResultCallback implements r13 {

    public final oe      target;
    public final int     type;
    public final boolean flag;

    public FlaggedResultCallback(int i, oe target, boolean z) {
        this.type = i;
        this.target = target;
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                boolean z = this.flag;
                // A value that is not a qe throws ClassCastException before si0 is called.
                qe value = (qe) obj;
                si0.a(this.target, z, value);
                return;
            case 1:
                boolean z2 = this.flag;
                qe value2 = (qe) obj;
                si0.c(this.target, z2, value2);
                return;
            default:
                boolean z3 = this.flag;
                qe value3 = (qe) obj;
                si0.b(this.target, z3, value3);
                return;
        }
    }
}
