/*
 * Defers delivery of a captured exception to a callback so it can be posted as a Runnable. caseId
 * 0 hands the exception to c, and every other value hands it to d.
 */
package unnamed;

import yads.cm;

public final class ExceptionRunnable implements Runnable {
    public final cm callback;
    public final Exception exception;
    public final int caseId;

    public ExceptionRunnable(cm callback, Exception exception, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                this.callback.c(this.exception);
                return;
            default:
                this.callback.d(this.exception);
                return;
        }
    }
}
