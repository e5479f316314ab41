/*
 * Routes taps on a release item to the item's listener and passes the model's id; kind 0 handles a
 * normal click and any other kind a long click.
 */
package unnamed;

import com.lanvolix.anixartd.ui.model.common.ReleaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseClickHandler implements Function1 {
    public final int switching_field;
    public final ReleaseModel this$0;

    public ReleaseClickHandler(ReleaseModel releaseModel, int i) {
        this.switching_field = i;
        this.this$0 = releaseModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.switching_field) {
            case 0:
                ReleaseModel this$0 = this.this$0;
                ReleaseModel.Listener listener = this$0.listener;
                if (listener == null) {
                    listener = null;
                }
                // The listener is read from the model at click time; the invoke argument is
                // ignored and Unit is returned for both kinds.
                listener.onRelease(this$0.id());
                break;
            default:
                ReleaseModel this$02 = this.this$0;
                ReleaseModel.Listener listener2 = this$02.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                listener2.onReleaseLongClick(this$02.id());
                break;
        }
        return Unit.INSTANCE;
    }
}
