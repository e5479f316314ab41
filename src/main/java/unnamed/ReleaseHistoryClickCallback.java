/*
 * Kotlin one-argument callback that reports a click on a release history item to the model's
 * listener with the model's id; the argument is ignored, index 0 sends a plain click and any other
 * index a long click.
 */
package unnamed;

import com.lanvolix.anixartd.ui.model.common.ReleaseHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseHistoryClickCallback implements Function1 {
    public final int caseIndex;
    public final ReleaseHistoryModel model;

    public ReleaseHistoryClickCallback(ReleaseHistoryModel releaseHistoryModel, int i) {
        this.caseIndex = i;
        this.model = releaseHistoryModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.model.listener.onRelease(this.model.id());
                break;
            default:
                this.model.listener.onReleaseLongClick(this.model.id());
                break;
        }
        return Unit.INSTANCE;
    }
}
