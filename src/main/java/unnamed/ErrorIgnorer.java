/*
 * Swallows the given exception; the body only reads one static field.
 */
package unnamed;

import yads.n33;

public abstract class ErrorIgnorer {
    public static void ignore(Exception exception) {
        int i = n33.IIlll1lIIl;
    }
}
