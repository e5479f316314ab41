/*
 * Static pass-through that hands all four arguments to reader.b and returns its int unchanged.
 */
package unnamed;

import java.io.IOException;

import yads.kc0;
import yads.w55;

public abstract class ReadHelper {
    public static int readInt(w55 reader, kc0 cb, int remaining, boolean allowNone) throws IOException {
        return reader.b(cb, remaining, allowNone);
    }
}
