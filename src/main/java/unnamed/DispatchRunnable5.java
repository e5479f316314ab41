/*
 * Runnable that makes one fixed call on a captured target: kind 0 casts the target to y1 and calls
 * e(), and any other kind passes it to yx4.a as a zx4.
 */
package unnamed;

import io.appmetrica.analytics.impl.y1;

import yads.yx4;
import yads.zx4;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable5(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((y1) this.target).e();
                return;
            default:
                yx4.a((zx4) this.target);
                return;
        }
    }
}
