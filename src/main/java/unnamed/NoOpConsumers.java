/*
 * Gives two static methods that accept a wt1 value and do nothing with it.
 */
package unnamed;

import yads.wt1;

public abstract class NoOpConsumers {
    public static void consume(wt1 value) {
    }

    public static void discard(wt1 value) {
    }
}
