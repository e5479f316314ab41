/*
 * Runs one of two methods on the stored uj5 owner with the stored zh0 item: type 0 calls d, and
 * any other type calls c. It can be passed to anything that accepts a Runnable.
 */
package unnamed;

import yads.uj5;
import yads.zh0;

public final class RunnableDispatcher2 implements Runnable {
    public final /* synthetic */ int type;
    public final /* synthetic */ uj5 owner;
    public final /* synthetic */ zh0 item;

    public /* synthetic */ RunnableDispatcher2(uj5 owner, zh0 item, int i) {
        this.type = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.owner.d(this.item);
                return;
            default:
                this.owner.c(this.item);
                return;
        }
    }
}
