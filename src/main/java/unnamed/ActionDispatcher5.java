/*
 * Adapts a one-argument callback to one of two static helpers on si0, chosen by the case index
 * fixed at construction. The stored owner and argument are passed along with the incoming object
 * cast to qe.
 */
package unnamed;

import yads.b93;
import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class ActionDispatcher5 implements r13 {
    public final int caseIndex;
    public final oe owner;
    public final b93 argument;

    public ActionDispatcher5(oe owner, b93 argument, int i) {
        this.caseIndex = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException if obj is not a qe. Any index other than 0
                // goes to si0.b.
                si0.a(this.owner, this.argument, (qe) obj);
                return;
            default:
                si0.b(this.owner, this.argument, (qe) obj);
                return;
        }
    }
}
