/*
 * Forwards a qe value, together with the three objects fixed at construction, to one of two static
 * si0 functions as an r13 callback.
 */
package unnamed;

import yads.ei0;
import yads.h62;
import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class ResultConsumer implements r13 {
    public final /* synthetic */ int selector;
    public final oe first;
    public final h62 handler;
    public final ei0 sink;

    public /* synthetic */ ResultConsumer(oe first, h62 handler, ei0 sink, int selector) {
        this.selector = selector;
        this.first = first;
        this.handler = handler;
        this.sink = sink;
    }

    @Override
    public final void invoke(Object object) {
        // Selector 0 drops through to si0.b; any other value takes the default branch to si0.a,
        // with the same arguments in the same order.
        switch (this.selector) {
            default: {
                ei0 currentSink = this.sink;
                qe value = (qe)object;
                si0.a(this.first, this.handler, currentSink, value);
                return;
            }
            case 0: 
        }
        ei0 currentSink = this.sink;
        qe value = (qe)object;
        si0.b(this.first, this.handler, currentSink, value);
    }
}
