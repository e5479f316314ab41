/*
 * Forwards a view click to one of two static methods on hf3, passing the stored owner, the stored
 * target and the clicked view; type 0 picks hf3.a and any other value picks hf3.b.
 */
package unnamed;

import android.view.View;

import yads.hf3;
import yads.hh0;

public final class ClickForwarder implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ hf3 owner;
    public final /* synthetic */ hh0 target;

    public /* synthetic */ ClickForwarder(hf3 owner, hh0 payload, int i) {
        this.type = i;
        this.owner = owner;
        this.target = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                hf3.a(this.owner, this.target, view);
                return;
            default:
                hf3.b(this.owner, this.target, view);
                return;
        }
    }
}
