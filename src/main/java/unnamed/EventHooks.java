/*
 * No-op hooks: the three void methods do nothing, and shouldHandle returns false for any
 * arguments.
 */
package unnamed;

import java.util.List;

import yads.sy;
import yads.wy1;

public abstract class EventHooks {
    public static void onStop(wy1 handler) {
    }

    public static void setActive(wy1 handler, boolean enabled) {
    }

    public static boolean shouldHandle(wy1 handler, long deliverTime, sy task, List list) {
        return false;
    }

    public static void release(wy1 handler) {
    }
}
