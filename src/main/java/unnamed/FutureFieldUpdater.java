/*
 * Compare-and-set on an AbstractFuture field reached through Unsafe at the given offset.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

//noinspection sunapi
public abstract class FutureFieldUpdater {
    public static boolean compareAndSet(Unsafe unsafe, AbstractFuture<?> future, long abstractFuture_valueOffset, Object obj, Object obj_) {
        while (!unsafe.compareAndSwapObject(future, abstractFuture_valueOffset, obj, obj_)) {
            // A failed swap is retried only while the field still holds obj by identity; any other
            // value returns false.
            if (unsafe.getObject(future, abstractFuture_valueOffset) != obj) {
                return false;
            }
        }
        return true;
    }
}
