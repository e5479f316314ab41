/*
 * Runnable that calls one method on an f94, chosen by branch: g for 0, e for 1, and f for any
 * other value.
 */
package unnamed;

import yads.f94;

public final class SimpleRunnable implements Runnable {
    public final int branch;
    /**
     * Receiver of the call, fixed at construction. The same object is used on every run.
     */
    public final f94 action;

    public SimpleRunnable(f94 f94Var, int i) {
        this.branch = i;
        this.action = f94Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.branch;
        f94 f94Var = this.action;
        switch (i) {
            case 0:
                f94Var.g();
                return;
            case 1:
                f94Var.e();
                return;
            default:
                f94Var.f();
                return;
        }
    }
}
