/*
 * Runnable that hands its stored v94 to one of three static v94 methods: c when kind is 0, a when
 * kind is 1, and b for every other kind value.
 */
package unnamed;

import yads.v94;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final v94 delegate;

    public DelegatingRunnable(v94 delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v94.c(this.delegate);
                return;
            case 1:
                v94.a(this.delegate);
                return;
            default:
                v94.b(this.delegate);
                return;
        }
    }
}
