/*
 * Adapts an r13 callback so that it calls xx1.a or xx1.b with a fixed holder and index plus the
 * incoming event. Action 0 selects a, and every other value selects b.
 */
package unnamed;

import yads.n34;
import yads.r13;
import yads.t34;
import yads.xx1;

public final class IndexedEventDispatcher implements r13 {

    public final int action;

    public final n34 holder;

    public final int index;

    public IndexedEventDispatcher(n34 n6, int i, int i2) {
        this.action = i2;
        this.holder = n6;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The incoming object must be a t34, or the cast throws ClassCastException.
                t34 event = (t34) obj;
                xx1.a(this.holder, this.index, event);
                break;
            default:
                t34 event2 = (t34) obj;
                xx1.b(this.holder, this.index, event2);
                break;
        }
    }
}
