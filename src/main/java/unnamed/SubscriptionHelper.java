/*
 * Both methods fetch the subscription's source via i() and skip a null one; dispose then calls c()
 * on it, and disposeSafely passes it to ResourceRegistry.closeAll.
 */
package unnamed;

import yads.gy0;
import yads.ly0;

public abstract class SubscriptionHelper {
    public static void dispose(ly0 subscription) {
        gy0 source = subscription.i();
        if (source != null) {
            source.c();
        }
    }

    public static void disposeSafely(ly0 subscription) {
        gy0 source = subscription.i();
        if (source != null) {
            ResourceRegistry.closeAll(source);
        }
    }
}
