/*
 * Returns the shared immutable empty map, whatever source is passed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import yads.oc0;

public abstract class EmptyMapHelper {
    public static Map emptyMap(oc0 source) {
        return Collections.EMPTY_MAP;
    }
}
