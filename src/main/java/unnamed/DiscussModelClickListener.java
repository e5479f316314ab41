/*
 * Turns a click on a discuss item into a discover presenter call. Type 0 opens the release by the
 * model's id, and every other type passes the whole model to onDiscussClick. Both paths cast the
 * model's listener to DiscoverPresenterListener.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.discover.DiscussingUiController;
import com.lanvolix.anixartd.ui.model.main.discover.DiscussModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for a discuss item. The type fixed at construction picks the presenter call, and
 * both calls name the model's release (its id).
 */
public final class DiscussModelClickListener implements Function1 {

    /**
     * The model's listener is read at click time, not at construction, so the listener set on the
     * model when the click happens is the one called.
     */
    public final DiscussModel model;
    public final int type;

    public DiscussModelClickListener(DiscussModel discussModel, int i) {
        this.type = i;
        this.model = discussModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                View view = (View) obj;
                DiscussModel discussModel = this.model;
                DiscussingUiController.Listener listener = discussModel.listener;
                // A null listener stays null, so the call below throws NullPointerException; the
                // model must have its listener set before any click.
                if (listener == null) {
                    listener = null;
                }
                ((DiscoverPresenterListener) listener).showRelease(discussModel.id());
                return Unit.INSTANCE;
            // Every type other than 0 lands here, not just 1.
            default:
                View view2 = (View) obj;
                DiscussModel discussModel2 = this.model;
                DiscussingUiController.Listener listener2 = discussModel2.listener;
                DiscussingUiController.Listener listener3 = listener2 != null ? listener2 : null;
                DiscoverPresenterListener discoverPresenterListener = (DiscoverPresenterListener) listener3;
                discoverPresenterListener.onDiscussClick(discussModel2);
                return Unit.INSTANCE;
        }
    }
}
