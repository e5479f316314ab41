/*
 * Adapts one xx1 delegate to the r13, s13 and cy1 interfaces, and each entry point forwards its
 * event to the delegate. IIlll1lIIl and invoke both call the delegate's b, invoke after casting to
 * t34. a passes the event, cast to t34, and its y52 sender to the delegate's a.
 */
package unnamed;

import yads.by1;
import yads.cy1;
import yads.r13;
import yads.s13;
import yads.t34;
import yads.xx1;
import yads.y52;

public final class EventForwarder implements r13, s13, cy1 {
    public final xx1 delegate;

    public EventForwarder(xx1 delegate) {
        this.delegate = delegate;
    }

    public void IIlll1lIIl(by1 event) {
        xx1 listener = this.delegate;
        listener.b(event);
    }

    @Override
    public void a(Object event, y52 sender) {
        xx1 listener = this.delegate;
        listener.a((t34) event, sender);
    }

    @Override
    public void invoke(Object event) {
        xx1 listener = this.delegate;
        listener.b((t34) event);
    }
}
