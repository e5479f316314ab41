/*
 * Implements r13 by forwarding each event, cast to qe, together with the stored owner and index,
 * to one of three static methods of si0.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class IndexedConsumer implements r13 {
    public final int selector;
    public final oe owner;
    public final int index;

    public IndexedConsumer(oe owner, int index, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void invoke(Object event) {
        // Selector 0 calls si0.a, 1 calls si0.c, and any other value calls si0.b. An event that is
        // not a qe throws ClassCastException.
        switch (selector) {
            case 0:
                int index = this.index;
                qe e = (qe) event;
                si0.a(owner, index, e);
                return;
            case 1:
                int index0 = this.index;
                qe e0 = (qe) event;
                si0.c(owner, index0, e0);
                return;
            default:
                int index1 = this.index;
                qe e1 = (qe) event;
                si0.b(owner, index1, e1);
        }
    }
}
