/*
 * Executor whose branch decides where a task goes. Branch 0 hands it to an inner executor of the
 * ArchTaskExecutor instance, 1 drops it, 2 runs it at once, and any other value passes it to
 * rh3.a.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import yads.rh3;

public final class ExecutorAdapter implements Executor {
    public final int branch;

    public ExecutorAdapter(int i) {
        this.branch = i;
    }

    private final void discard(Runnable runnable) {}

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.branch) {
            case 0:
                ArchTaskExecutor.getInstance().IIlll1lIIl.lI1l1I1ll1.execute(runnable);
                return;
            case 1:
                // drops the runnable without running it
                break;
            case 2:
                // Runs on the caller's thread, so execute returns only after the task finishes,
                // and an exception from the task reaches the caller.
                runnable.run();
                break;
            default:
                rh3.a(runnable);
                return;
        }
    }
}
