/*
 * Supplies default flags for a config; always returns zero, ignoring it.
 */
package unnamed;

import yads.fg4;

public abstract class ConfigDefaults {
    public static int getDefaultFlags(fg4 config) {
        return 0;
    }
}
