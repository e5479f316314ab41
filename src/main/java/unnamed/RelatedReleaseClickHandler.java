/*
 * Kotlin Function1 that receives the clicked View, which it does not use, and turns it into a
 * release action for a RelatedModel, always returning Unit. Mode 0 looks up the model's releaseId
 * among the presenter's current state items. Only when a matching Release is found does it call
 * onRelease on the view state. Any other mode hands the id straight to the listener's
 * onReleaseClicked.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenter;
import com.lanvolix.anixartd.presentation.main.related.RelatedPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.related.RelatedUiController;
import com.lanvolix.anixartd.ui.model.main.release.RelatedModel;
import com.lanvolix.anixartd.ui.state.main.related.RelatedState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelatedReleaseClickHandler implements Function1 {
    public final int mode;
    public final RelatedModel model;

    public RelatedReleaseClickHandler(RelatedModel model, int i) {
        this.mode = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        View view = (View) obj;
        switch (i) {
            case 0:
                RelatedModel relatedModel = this.model;
                RelatedUiController.Listener listener = relatedModel.listener;
                if (listener == null) {
                    listener = null;
                }
                long j = relatedModel.releaseId;
                // Mode 0 needs the model's listener to be a RelatedPresenterListener. Any other
                // Listener implementation makes this cast throw ClassCastException.
                RelatedPresenter relatedPresenter = ((RelatedPresenterListener) listener).getPresenter();
                // Linear scan for the first item whose getId equals releaseId. The obj parameter
                // is reused as the loop variable and left null when nothing matches.
                Iterator iterator = relatedPresenter.getState().items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    if (((Release) obj).getId() == j) {
                        break;
                    }
                }
                Release release = (Release) obj;
                // When the model's id is no longer among the state's items, the click does
                // nothing.
                if (release != null) {
                    relatedPresenter.getViewState().onRelease(release.getId());
                }
                break;
            default:
                RelatedModel relatedModel2 = this.model;
                RelatedUiController.Listener listener2 = relatedModel2.listener;
                if (listener2 == null) {
                    listener2 = null;
                }
                // No lookup in the presenter's items happens here. The id stored in the model is
                // passed on as is.
                listener2.onReleaseClicked(relatedModel2.releaseId);
                break;
        }
        return Unit.INSTANCE;
    }
}
