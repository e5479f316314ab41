/*
 * Adapts qj3 to the wj3 callback: each message is forwarded, with the stored target and tag, to
 * one of two static qj3 methods.
 */
package unnamed;

import yads.qj3;
import yads.wj3;

public final class LoggerCallback implements wj3 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ qj3 target;
    public final /* synthetic */ String tag;

    public /* synthetic */ LoggerCallback(qj3 target, String tag, int selector) {
        this.selector = selector;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void a(String message) {
        // Selector 0 falls out of the switch to qj3.a; any other value takes the default branch to
        // qj3.b.
        switch (this.selector) {
            default: {
                qj3.b(this.target, this.tag, message);
                return;
            }
            case 0: 
        }
        qj3.a(this.target, this.tag, message);
    }
}
