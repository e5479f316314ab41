/*
 * Runs one of two calls on the stored mf4 handler: a() for mode 0, and b() for any other mode.
 */
package unnamed;

import yads.mf4;

public final class RunnableDispatcher implements Runnable {
    public final mf4 handler;
    public final int mode;

    public RunnableDispatcher(mf4 handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> handler.a();
            default -> handler.b();
        }
    }
}
