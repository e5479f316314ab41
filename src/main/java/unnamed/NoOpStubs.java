/*
 * Static qg3 handlers that do nothing: both getters return null, and handleNoop ignores its
 * arguments.
 */
package unnamed;

import yads.c93;
import yads.h62;
import yads.qg3;

public abstract class NoOpStubs {
    public static h62 getNullHandler(qg3 input) {
        return null;
    }

    public static void handleNoop(qg3 input, c93 value) {
    }

    public static byte[] getEmptyBytes(qg3 input) {
        return null;
    }
}
