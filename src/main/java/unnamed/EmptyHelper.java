/*
 * Holds a single static method that does nothing when called.
 */
package unnamed;

public abstract class EmptyHelper {
    public static void noOp() {
    }
}
