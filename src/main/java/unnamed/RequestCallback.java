/*
 * Forwards one event together with four values captured at construction. invoke casts its argument
 * to qe and hands receiver, label, primaryValue, secondaryValue and that event to si0.b when
 * caseId is 0, or to si0.a for any other caseId.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class RequestCallback implements r13 {
    public final int caseId;
    public final oe receiver;
    public final String label;
    public final long primaryValue;
    public final long secondaryValue;

    public RequestCallback(oe receiver, String str, long j, long j2, int i) {
        this.caseId = i;
        this.receiver = receiver;
        this.label = str;
        this.primaryValue = j;
        this.secondaryValue = j2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (caseId) {
            case 0: {
                oe receiver = this.receiver;
                String str = this.label;
                long j = this.primaryValue;
                long j2 = this.secondaryValue;
                // An argument of any other type fails this cast with ClassCastException before si0
                // is called.
                qe event = (qe) obj;
                si0.b(receiver, str, j, j2, event);
                return;
            }
            default: {
                oe receiver2 = this.receiver;
                String str2 = this.label;
                long j3 = this.primaryValue;
                long j4 = this.secondaryValue;
                qe event2 = (qe) obj;
                si0.a(receiver2, str2, j3, j4, event2);
                return;
            }
        }
    }
}
