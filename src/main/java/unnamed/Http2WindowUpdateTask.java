/*
 * Deferred task that hands one stream's id and window increment to the connection's l1IlI1I1lI
 * object, and on an IOException fails the whole connection with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final long windowIncrement;
    public final int streamId;

    public Http2WindowUpdateTask(Http2Connection connection, int streamId, long windowIncrement) {
        this.connection = connection;
        this.streamId = streamId;
        this.windowIncrement = windowIncrement;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long windowIncrement = this.windowIncrement;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            connection.l1IlI1I1lI.I1IlIIIlI(streamId, windowIncrement);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // The same code is passed for both the connection and the stream, and the IOException
            // is forwarded as the cause; the task still returns Unit, so the failure is not
            // rethrown to the caller.
            connection.IIlll1lIIl(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
