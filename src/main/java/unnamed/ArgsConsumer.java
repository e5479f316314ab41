/*
 * Forwards each consumed qe value, with the target, flag and int captured at construction, to one
 * of three static si0 calls chosen by type.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final /* synthetic */ class ArgsConsumer implements r13 {
    public final /* synthetic */ int type;
    public final /* synthetic */ oe target;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ int value;

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                si0.b(this.target, this.flag, this.value, (qe) obj);
                return;
            case 1:
                si0.a(this.target, this.flag, this.value, (qe) obj);
                return;
            default:
                si0.a(this.target, this.value, this.flag, (qe) obj);
                return;
        }
    }

    /**
     * Sets type 2, so invoke always takes the default branch, which passes the int before the flag
     * to si0.a.
     */
    public /* synthetic */ ArgsConsumer(int i, oe target, boolean z) {
        this.type = 2;
        this.target = target;
        this.value = i;
        this.flag = z;
    }

    /**
     * The last argument is the type: 0 calls si0.b, 1 calls si0.a with the flag first, and any
     * other value takes the default branch.
     */
    public /* synthetic */ ArgsConsumer(oe target, boolean z, int i, int i2) {
        this.type = i2;
        this.target = target;
        this.flag = z;
        this.value = i;
    }

}
