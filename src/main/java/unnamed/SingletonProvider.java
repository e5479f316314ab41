/*
 * Hands out single process-wide instances of four classes, each held in that class's own static
 * field and guarded by that class's own lock object.
 */
package unnamed;

import android.content.Context;

import yads.on4;
import yads.pv1;
import yads.ul4;
import yads.yl4;
import yads.yy4;

// Each getter lazily creates a shared instance using double-checked locking.
public abstract class SingletonProvider {
    public static ul4 getPrimarySingleton() {
        ul4 instance;
        // The fast path returns without locking once the field is set; the second read inside the
        // lock stops a thread that waited from building another instance.
        ul4 current = ul4.c;
        if (current != null) {
            return current;
        }
        synchronized (ul4.b) {
            instance = ul4.c;
            if (instance == null) {
                instance = new ul4();
                ul4.c = instance;
            }
        }
        return instance;
    }

    public static yy4 getSecondarySingleton(yl4 ignored) {
        if (yy4.b == null) {
            synchronized (yy4.c) {
                if (yy4.b == null) {
                    yy4.b = new yy4();
                }
            }
        }
        yy4 instance = yy4.b;
        // The field is read again after the lock, and IllegalStateException is raised if it is
        // still null.
        if (instance == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return instance;
    }

    public static on4 getTertiarySingleton(yl4 ignored) {
        on4 instance;
        on4 current = on4.l;
        if (current != null) {
            return current;
        }
        synchronized (on4.k) {
            instance = on4.l;
            if (instance == null) {
                instance = new on4();
                on4.l = instance;
            }
        }
        return instance;
    }

    public static pv1 getContextSingleton(Context context) {
        pv1 instance;
        pv1 current = pv1.c;
        if (current != null) {
            return current;
        }
        synchronized (pv1.d) {
            instance = pv1.c;
            if (instance == null) {
                // Only the application context is stored, so a passed activity is not retained;
                // once the instance exists, later calls return before reading their context
                // argument.
                instance = new pv1(context.getApplicationContext());
                pv1.c = instance;
            }
        }
        return instance;
    }
}
