/*
 * Declares one static method that takes a holder and a subscription and returns without using
 * either.
 */
package unnamed;

import yads.r04;
import yads.wz1;

public abstract class ObservableBinder {
    // Does nothing.
    public static void bindSubscription(wz1 holder, r04 subscription) {}
}
