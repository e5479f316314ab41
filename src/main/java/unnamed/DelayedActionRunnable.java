/*
 * A Runnable that, when run, passes the stored z94 to one of its static methods: kind 0 calls b,
 * kind 1 calls a, and any other kind calls c.
 */
package unnamed;

import yads.z94;

// Runs one of z94's static actions on the stored owner, chosen by kind
public final class DelayedActionRunnable implements Runnable {
    /**
     * Fixed at construction; every value except 0 and 1 takes the same branch.
     */
    public final int kind;
    public final z94 owner;

    public DelayedActionRunnable(z94 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final z94 o = owner;
                z94.b(o);
                break;
            }
            case 1: {
                final z94 o = owner;
                z94.a(o);
                break;
            }
            default: {
                final z94 o = owner;
                z94.c(o);
                break;
            }
        }
    }
}
