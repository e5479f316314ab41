/*
 * Adapts an r13 callback to one of four static si0 methods, chosen by kind, passing along the
 * stored source and target together with the callback value cast to qe.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;
import yads.zh0;

public final class CallbackDispatcher3 implements r13 {
    public final int kind;
    public final oe source;
    public final zh0 target;

    public CallbackDispatcher3(oe source, zh0 target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * The value must be a qe or null; any other type throws ClassCastException at the cast in
     * whichever branch runs.
     */
    @Override
    public final void invoke(Object value) {
        // Kind 0 calls c, 1 calls b, 2 calls a, and any other value, negatives included, falls to
        // d.
        switch (this.kind) {
            case 0: {
                si0.c(this.source, this.target, (qe) value);
                break;
            }
            case 1: {
                si0.b(this.source, this.target, (qe) value);
                break;
            }
            case 2: {
                si0.a(this.source, this.target, (qe) value);
                break;
            }
            default: {
                si0.d(this.source, this.target, (qe) value);
            }
        }
    }
}
