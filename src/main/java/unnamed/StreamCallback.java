/*
 * A callback that keeps a source, session id, length and offset from construction and, on invoke,
 * passes them with the incoming argument to si0.a when kind is 0 or si0.b for any other kind. The
 * argument must be a qe, or the cast throws ClassCastException.
 */
package unnamed;

import yads.oe;
import yads.qe;
import yads.r13;
import yads.si0;

public final class StreamCallback implements r13 {
    public final int kind;
    public final oe source;
    public final int sessionId;
    public final long length;
    public final long offset;

    public StreamCallback(oe source, int sessionId, long length, long offset, int i) {
        this.kind = i;
        this.source = source;
        this.sessionId = sessionId;
        this.length = length;
        this.offset = offset;
    }

    @Override // yads.r13
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                si0.a(this.source, this.sessionId, this.length, this.offset, (qe) obj);
                return;
            default:
                si0.b(this.source, this.sessionId, this.length, this.offset, (qe) obj);
                return;
        }
    }
}
