package unnamed;

import java.nio.ByteBuffer;

import yads.vj0;
import yads.x50;

public abstract class ContentLengthUtil {
    // The "exo_len" entry holds the length as an 8-byte long; -1 when it is missing
    public static long getContentLength(x50 metadata) {
        byte[] bytes = (byte[]) ((vj0) metadata).b.get("exo_len");
        if (bytes != null) {
            // getLong reads eight bytes big-endian. A shorter array throws
            // BufferUnderflowException.
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }
}
