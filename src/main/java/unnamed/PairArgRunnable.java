/*
 * Posts a call that takes two objects onto a Runnable, with the index picking which call is made.
 * Each case casts first and second to the types that call expects and then either calls a static a
 * or IIlll1lIIl with them, or calls a or b on first with second. Objects of the wrong type for an
 * index throw ClassCastException when run.
 */
package unnamed;

import io.appmetrica.analytics.impl.qd;

import java.util.List;

import yads.b7;
import yads.by1;
import yads.eh;
import yads.fh4;
import yads.fk5;
import yads.n5;
import yads.n8;
import yads.nx2;
import yads.og4;
import yads.r4;
import yads.sv2;
import yads.tn;
import yads.u94;
import yads.uj5;
import yads.v94;
import yads.w94;
import yads.x94;
import yads.xx1;
import yads.y94;
import yads.z94;

public final class PairArgRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Argument order is fixed per index: first is always the instance that is called or the first
     * argument of the static call, and second is the other argument.
     */
    public PairArgRunnable(int index, Object p1, Object p2) {
        super();
        this.index = index;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                qd qdVar = (qd) this.first;
                List activities = (List) this.second;

                qd.a(qdVar, activities);
                return;
            }
            case 1: {
                sv2 source = (sv2) this.first;
                n8 item = (n8) this.second;

                sv2.IIlll1lIIl(source, item);
                return;
            }
            case 2: {
                tn controller = (tn) this.first;
                n5 event1 = (n5) this.second;

                tn.a(controller, event1);
                return;
            }
            // Same static tn.a as case 2, with an r4 as its second argument instead of an n5.
            case 3: {
                tn controller = (tn) this.first;
                r4 event2 = (r4) this.second;

                tn.a(controller, event2);
                return;
            }
            case 4: {
                u94 controller = (u94) this.first;
                r4 event3 = (r4) this.second;

                u94.a(controller, event3);
                return;
            }
            case 5: {
                u94 controller = (u94) this.first;
                eh event4 = (eh) this.second;

                u94.a(controller, event4);
                // Cases 6, 7 and 8 call methods on first itself, not statics: a with an Exception,
                // a with an fk5, or b with a String.
                return;
            }
            case 6: {
                uj5 task = (uj5) this.first;
                Exception e = (Exception) this.second;

                task.a(e);
                return;
            }
            case 7: {
                uj5 task = (uj5) this.first;
                fk5 result = (fk5) this.second;

                task.a(result);
                return;
            }
            case 8: {
                uj5 task = (uj5) this.first;
                String str = (String) this.second;

                task.b(str);
                return;
            }
            case 9: {
                v94 controller = (v94) this.first;
                n5 event5 = (n5) this.second;

                v94.a(controller, event5);
                return;
            }
            case 10: {
                w94 controller = (w94) this.first;
                r4 event6 = (r4) this.second;

                w94.a(controller, event6);
                return;
            }
            case 11: {
                w94 controller = (w94) this.first;
                nx2 streamEvent = (nx2) this.second;

                w94.a(controller, streamEvent);
                return;
            }
            case 12: {
                x94 controller = (x94) this.first;
                n5 event7 = (n5) this.second;

                x94.a(controller, event7);
                return;
            }
            case 13: {
                // Here second holds the x94 and first the b7, and the call is a(first, second).
                x94 controller = (x94) this.second;
                b7 owner = (b7) this.first;

                x94.a(owner, controller);
                return;
            }
            case 14: {
                xx1 dispatcher = (xx1) this.first;
                by1 event8 = (by1) this.second;

                dispatcher.a(event8);
                return;
            }
            case 15: {
                // Here first holds the r4 and second the y94, and the call keeps that order.
                r4 event9 = (r4) this.first;
                y94 controller = (y94) this.second;

                y94.a(event9, controller);
                return;
            }
            case 16: {
                y94 controller = (y94) this.first;
                fh4 event10 = (fh4) this.second;

                y94.a(controller, event10);
                return;
            }
            case 17: {
                z94 controller = (z94) this.first;
                n5 event11 = (n5) this.second;

                z94.a(controller, event11);
                return;
            }
            // Every index other than 0 to 17 lands here and expects a z94 and an og4.
            default: {
                z94 controller = (z94) this.first;
                og4 metricsEvent = (og4) this.second;

                z94.a(controller, metricsEvent);
                return;
            }
        }
    }
}
