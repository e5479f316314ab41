/*
 * Holds a static method that accepts a ut value and returns without acting.
 */
package unnamed;

import yads.ut;

public abstract class NoOpUtHandlers {

    public static void ignore(final ut value) {
    }
}
