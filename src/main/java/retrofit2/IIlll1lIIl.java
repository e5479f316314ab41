/*
 * Delivers a stored call outcome to a retrofit Callback when run. Kind 0 treats the value as a
 * Response and reports it through onResponse, unless the delegate call has been canceled by then,
 * in which case it reports an IOException with message "Canceled". Any other kind hands the value
 * to onFailure as a Throwable. Both paths report the enclosing ExecutorCallbackCall as the call,
 * not its delegate.
 */
package retrofit2;

import java.io.IOException;

public final class IIlll1lIIl implements Runnable {
   // Selects whether the stored value is delivered as a response or as a failure.
   public final int kind;
   public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 outer;
   public final Callback callback;
   public final Object value;

   public IIlll1lIIl(DefaultCallAdapterFactory$ExecutorCallbackCall$1 outer, Callback callback, Object value, int kind) {
      super();
      this.kind = kind;
      this.outer = outer;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            Response response = (Response)this.value;
            DefaultCallAdapterFactory.ExecutorCallbackCall call = this.outer.this$0;
            // Cancellation is checked when this runs, not when the response arrived, so a cancel
            // issued in between turns a received response into a failure.
            if (call.delegate.isCanceled()) {
               this.callback.onFailure(call, new IOException("Canceled"));
            } else {
               this.callback.onResponse(call, response);
            }
            break;
         default:
            Throwable throwable = (Throwable)this.value;
            DefaultCallAdapterFactory.ExecutorCallbackCall failedCall = this.outer.this$0;
            this.callback.onFailure(failedCall, throwable);
      }
   }
}
