/*
 * Detaches an e61 by calling e, clearing its div and binding context, and then calling f, in that
 * order.
 */
package unnamed;

import yads.e61;

public abstract class ViewReleaseHelper {
    public static void release(e61 releaseable) {
        releaseable.e();
        releaseable.setDiv(null);
        releaseable.setBindingContext(null);
        releaseable.f();
    }
}
