/*
 * Static setters that take a zl2 and a value and have empty bodies, so calling them changes
 * nothing.
 */
package unnamed;

import yads.zl2;

// No-op hooks
public abstract class ZlPropertySetters {
    public static void setIndex(zl2 obj, int v) {}
    public static void setScale(zl2 obj, float v) {}
    public static void setOffset(zl2 obj, float v) {}
    public static void setMode(zl2 obj, int v) {}
}
