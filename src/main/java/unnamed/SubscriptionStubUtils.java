/*
 * Static helper whose consume method takes a p14 value and returns without touching it.
 */
package unnamed;

import yads.p14;

public abstract class SubscriptionStubUtils {
    public static void consume(p14 value) {
    }
}
