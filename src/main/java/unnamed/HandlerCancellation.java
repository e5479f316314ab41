/*
 * Disposal handle for a coroutine HandlerContext: disposing calls removeCallbacks on the context's
 * IIIlI111I with the runnable given at construction.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerCancellation implements DisposableHandle {
    public final HandlerContext context;
    public final Runnable runnable;

    public HandlerCancellation(HandlerContext handlerContext, Runnable runnable) {
        this.context = handlerContext;
        this.runnable = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void lll1Illll() {
        this.context.IIIlI111I.removeCallbacks(this.runnable);
    }
}
