/*
 * Wraps one call on an HTTP/2 connection as a Kotlin no-argument function. invoke passes the
 * captured stream id and count, with true, to ll1lIIlII1 on the connection's l1IlI1I1lI field.
 * Whenever it completes it returns Unit.INSTANCE, so callers get no sign of an IOException from
 * the return value.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdater implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final int count;

    public Http2WindowUpdater(Http2Connection connection, int streamId, int count) {
        this.connection = connection;
        this.streamId = streamId;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        int count = this.count;
        try {
            // The stream id and count are passed exactly as captured at construction.
            connection.l1IlI1I1lI.ll1lIIlII1(streamId, count, true);
        } catch (IOException e) {
            // A failed write closes the connection with a protocol error.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.IIlll1lIIl(errorCode, errorCode, e);
        }
        // Only IOException is caught; any other exception propagates to the caller.
        return Unit.INSTANCE;
    }
}
