/*
 * Packs one of two deferred calls into a Function0, and the constructor used picks the id. The
 * Http2Connection constructor makes id 0, which removes the entry for index from a collection on
 * the connection and returns Unit. The dl1 constructor makes id 1, which returns bl1.a for the
 * target and index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import yads.bl1;
import yads.dl1;

// Shared Function0 holder: {@code id} selects which body runs for {@code target}.
public final class ConnectionTask implements Function0 {
    public final int id;
    public final int index;

    public final Object target;

    public ConnectionTask(Http2Connection http2Connection, int i, ErrorCode errorCode) {
        this.id = 0;
        this.target = http2Connection;
        this.index = i;
    }

    public ConnectionTask(dl1 dl1Var, int i) {
        this.id = 1;
        this.target = dl1Var;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Http2Connection http2Connection = (Http2Connection) this.target;
                int i = this.index;
                http2Connection.lll1l1IlII.getClass();
                // The removal holds the connection's monitor, so it cannot interleave with other
                // code locked on the same connection.
                synchronized (http2Connection) {
                    http2Connection.l1l111I1ll.remove(i);
                }
                return Unit.INSTANCE;
            default:
                return bl1.a((dl1) this.target, this.index);
        }
    }
}
