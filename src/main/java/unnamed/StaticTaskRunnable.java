/*
 * Runs one of three static pn3 methods on a stored target: type 0 calls c, type 1 calls b, and any
 * other code calls a.
 */
package unnamed;

import yads.pn3;

public final class StaticTaskRunnable implements Runnable {
    public final int type;
    public final pn3 target;

    public StaticTaskRunnable(pn3 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                pn3.c(this.target);
                return;
            case 1:
                pn3.b(this.target);
                return;
            default:
                pn3.a(this.target);
                return;
        }
    }
}
