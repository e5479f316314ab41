/*
 * Callback that casts its argument to qe and forwards it to an si0 helper, together with a fixed
 * oe request and Exception. Type 0 calls si0.b, 1 calls si0.a, and any other value calls si0.c.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class ResultCallback implements r13 {

    public final int type;
    public final oe request;
    public final Exception error;

    public ResultCallback(oe request, Exception exception,
        int i) {
        this.type = i;
        this.request = request;
        this.error = exception;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                si0.c(this.request, this.error, (qe) obj);
                return;
            } else {
                si0.a(this.request, this.error, (qe) obj);
                return;
            }
        }
        si0.b(this.request, this.error, (qe) obj);
    }
}
