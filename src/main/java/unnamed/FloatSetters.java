/*
 * Two static methods take an eu4 and a float value, and both bodies are empty.
 */
package unnamed;

import yads.eu4;

public abstract class FloatSetters {

    // No-op.
    public static void applyFloat(eu4 target, float f) {
    }

    // No-op.
    public static void applyFloatObject(eu4 target, Float f) {
    }
}
