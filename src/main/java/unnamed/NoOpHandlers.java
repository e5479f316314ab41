/*
 * Holds a static method that accepts a qi4 and an nx0 and does nothing.
 */
package unnamed;

import yads.nx0;
import yads.qi4;

public abstract class NoOpHandlers {

    public static void ignore(final qi4 first, final nx0 second) {
    }
}
