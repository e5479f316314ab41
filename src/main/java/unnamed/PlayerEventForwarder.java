/*
 * Adapts an r13 callback to three static si0 handlers. Each handler receives the captured context,
 * callback and request together with the invoked value cast to qe. caseIndex 0 calls si0.c, 1
 * calls si0.a, and any other value calls si0.b.
 */
package unnamed;

import yads.b93;
import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;
import yads.z13;

public final /* synthetic */ class PlayerEventForwarder implements r13 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ z13 callback;
    public final /* synthetic */ oe context;
    public final /* synthetic */ b93 request;

    public /* synthetic */ PlayerEventForwarder(oe context, z13 callback, b93 request, int i) {
        this.caseIndex = i;
        this.context = context;
        this.callback = callback;
        this.request = request;
    }

    /**
     * The argument must be a qe, otherwise the cast throws ClassCastException before any handler
     * runs.
     */
    public final void invoke(Object obj) {
        switch (this.caseIndex) {
            case 0 /*0*/:
                b93 request = this.request;
                si0.c(this.context, this.callback, request, (qe) obj);
                return;
            case 1 /*1*/:
                b93 request2 = this.request;
                si0.a(this.context, this.callback, request2, (qe) obj);
                return;
            default:
                b93 request3 = this.request;
                si0.b(this.context, this.callback, request3, (qe) obj);
                return;
        }
    }
}
