/*
 * Runnable that hands its stored delegate to one of three static methods on x94 each time it runs:
 * index 0 calls b, index 1 calls c, and any other index, negatives included, calls a.
 */
package unnamed;

import yads.x94;

public final class ActionRunnable implements Runnable {
    public final int caseIndex;
    public final x94 delegate;

    public ActionRunnable(x94 x94Var, int i) {
        this.caseIndex = i;
        this.delegate = x94Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                x94.b(this.delegate);
                return;
            case 1:
                x94.c(this.delegate);
                return;
            default:
                x94.a(this.delegate);
                return;
        }
    }
}
