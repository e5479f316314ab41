/*
 * Runs one of two static DeferredBatchExecutor methods on a given executor, chosen by kind, so
 * that either call can be posted or scheduled as a plain Runnable.
 */
package unnamed;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class DeferredBatchRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DeferredBatchExecutor executor;

    public /* synthetic */ DeferredBatchRunnable(DeferredBatchExecutor deferredBatchExecutor, int i) {
        this.kind = i;
        this.executor = deferredBatchExecutor;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls IIlll1lIIl; every other kind calls lI1l1I1ll1.
                DeferredBatchExecutor.IIlll1lIIl(this.executor);
                return;
            default:
                DeferredBatchExecutor.lI1l1I1ll1(this.executor);
                return;
        }
    }
}
