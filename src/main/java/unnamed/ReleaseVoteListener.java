package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.profile.vote.ReleaseVoteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for a release vote row. The type selects vote, open release, or delete vote, and
 * each one is passed the model's releaseId.
 */
public final /* synthetic */ class ReleaseVoteListener implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ ReleaseVoteModel model;

    public /* synthetic */ ReleaseVoteListener(ReleaseVoteModel releaseVoteModel, int i) {
        this.type = i;
        this.model = releaseVoteModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ReleaseVoteModel model = this.model;
        switch (i) {
            case 0:
                View it = (View) obj;
                // The listener is read when the click happens, not at construction. It must be set
                // by then, or this line throws NullPointerException.
                ReleaseVoteModel.Listener listener = model.getListener();
                (listener != null ? listener : null).onVote(model.releaseId);
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                ReleaseVoteModel.Listener listener2 = model.getListener();
                (listener2 != null ? listener2 : null).onRelease(model.releaseId);
                return Unit.INSTANCE;
            default:
                View it3 = (View) obj;
                ReleaseVoteModel.Listener listener3 = model.getListener();
                (listener3 != null ? listener3 : null).onVoteDelete(model.releaseId);
                return Unit.INSTANCE;
        }
    }
}
