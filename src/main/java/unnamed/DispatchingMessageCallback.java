/*
 * Passes a Handler message to one of two receivers picked by the selector and returns that
 * receiver's boolean, which tells the Handler whether the message was handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import yads.MessageHandler;
import yads.MessageRouter;

public final class DispatchingMessageCallback implements Handler.Callback {
    public final int selector;
    public final Object target;

    public DispatchingMessageCallback(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // The target is untyped, so it must match the selector: a MessageHandler for 0 and a
        // MessageRouter otherwise, or the cast throws ClassCastException on the first message.
        switch (this.selector) {
            case 0:
                return ((MessageHandler) this.target).onMessage(message);
            default:
                return ((MessageRouter) this.target).route(message);
        }
    }
}
