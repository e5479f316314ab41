/*
 * Runnable that forwards a stored long and int to one of two uj5 methods, chosen by which
 * constructor built it. The (long, int) constructor sets kind 0, and run then calls a(time,
 * count). The (int, long) constructor sets kind 1, and run then calls b(count, time).
 */
package unnamed;

import yads.uj5;

public final class DeferredCallRunnable implements Runnable {

    public final /* synthetic */ uj5 target;

    public final /* synthetic */ int count;

    public final /* synthetic */ long timeMillis;

    public final /* synthetic */ int kind;

    public /* synthetic */ DeferredCallRunnable(uj5 target, long timeMillis, int count) {
        this.kind = 0;
        this.target = target;
        this.timeMillis = timeMillis;
        this.count = count;
    }

    public /* synthetic */ DeferredCallRunnable(uj5 target, int count, long timeMillis) {
        this.kind = 1;
        this.target = target;
        this.count = count;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                uj5 target = this.target;
                long timeMillis = this.timeMillis;
                target.a(timeMillis, this.count);
                break;
            }
            // Any kind other than 0 routes to b, and only the second constructor produces such a
            // kind.
            default: {
                uj5 target = this.target;
                int count = this.count;
                target.b(count, this.timeMillis);
                break;
            }
        }
    }
}
