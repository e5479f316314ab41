/*
 * Provides a static method that has no effect, for callers that need one.
 */
package unnamed;

public abstract class NoOpUtils {

    public static void noop() {
        // do nothing
    }
}
