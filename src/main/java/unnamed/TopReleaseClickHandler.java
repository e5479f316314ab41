/*
 * Click callback bound to one TopReleaseModel. Type 0 looks up the matching Release among the
 * presenter's loaded releases and passes it to the view state's onRelease. Any other type hands
 * the model's id to the listener's onSelected. Neither path reads the argument passed to invoke.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.top.TopTabUiController;
import com.lanvolix.anixartd.ui.model.common.TopReleaseModel;
import com.lanvolix.anixartd.ui.state.main.top.TopTabState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopReleaseClickHandler implements Function1 {
    public final int type;
    public final TopReleaseModel model;

    public TopReleaseClickHandler(TopReleaseModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                TopTabUiController.Listener listener = model.listener;
                long releaseId = model.id();
                // Type 0 needs a listener that is a TopTabPresenterListener, or this cast throws.
                TopTabPresenter presenter = ((TopTabPresenterListener) listener).getPresenter();
                // Looks up the clicked release among the loaded ones
                Release release = null;
                for (Object element : presenter.getState().releases) {
                    // The loop stops at the first id match, so when ids repeat the earliest
                    // release in the list wins.
                    if (((Release) element).getId() == releaseId) {
                        release = (Release) element;
                        break;
                    }
                }
                // If no loaded release has the clicked id, the click does nothing.
                if (release != null) {
                    presenter.getViewState().onRelease(release);
                }
                return Unit.INSTANCE;
            }
            default: {
                TopTabUiController.Listener listener = model.listener;
                long releaseId = model.id();
                listener.onSelected(releaseId);
                return Unit.INSTANCE;
            }
        }
    }
}
