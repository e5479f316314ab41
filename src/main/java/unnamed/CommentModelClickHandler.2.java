package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter$listener$1;
import com.lanvolix.anixartd.ui.controller.main.discover.CommentWeekUiController;
import com.lanvolix.anixartd.ui.model.main.discover.CommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for a comment row. Type 0 opens the comment's release, and any other type opens
 * the profile with profileId.
 */
public final class CommentModelClickHandler implements Function1 {
    public final int type;

    public final CommentModel model;

    public CommentModelClickHandler(CommentModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                View view = (View) obj;
                CommentModel commentModel = this.model;
                CommentWeekUiController.Listener listener = commentModel.listener;
                // A listener must be set before a click. Both cases cast it to the discover
                // presenter listener and dereference it.
                if (listener == null) {
                    listener = null;
                }
                ((DiscoverPresenter$listener$1) listener).presenter.getViewState().onReleaseId(commentModel.releaseId);
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                CommentModel commentModel = this.model;
                CommentWeekUiController.Listener listener = commentModel.listener;
                if (listener == null) {
                    listener = null;
                }
                ((DiscoverPresenter$listener$1) listener).presenter.getViewState().onProfile(commentModel.profileId);
                return Unit.INSTANCE;
            }
        }
    }
}
