/*
 * Resets one HTTP/2 stream with a given error code when invoked as a Function0. It calls
 * lll111llII on the connection's l1IlI1I1lI field with the stream id and the code.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2StreamResetTask implements Function0 {

    public final Http2Connection connection;
    public final int             streamId;
    public final ErrorCode       errorCode;

    public Http2StreamResetTask(Http2Connection http2Connection, int i,
                                ErrorCode errorCode) {
        this.connection = http2Connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int             i2              = this.streamId;
        ErrorCode       errorCode       = this.errorCode;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            // Lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            http2Connection.l1IlI1I1lI.lll111llII(i2, errorCode);
        } catch (IOException e) {
            ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
            http2Connection.IIlll1lIIl(errorCode2, errorCode2, e);
        }
        return Unit.INSTANCE;
    }
}
