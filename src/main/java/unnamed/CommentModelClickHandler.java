package unnamed;

import android.view.View;

import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenterListener;
import com.lanvolix.anixartd.ui.controller.main.discover.CommentWeekUiController;
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentModelClickHandler implements Function1 {

    public final int type;
    public final CommentModel model;
    /** The comment row of the discover screen's weekly comments, when the handler is built for one. */
    public final com.lanvolix.anixartd.ui.model.main.discover.CommentModel discoverModel;

    public CommentModelClickHandler(CommentModel commentModel, int i) {
        this.type = i;
        this.model = commentModel;
        this.discoverModel = null;
    }

    public CommentModelClickHandler(com.lanvolix.anixartd.ui.model.main.discover.CommentModel model, int type) {
        this.type = type;
        this.model = null;
        this.discoverModel = model;
    }

    @Override
    public final Object invoke(Object obj) {
        if (discoverModel != null) {
            return invokeDiscover(obj);
        }
        // Type 0 edits and type 3 replies to this comment by id. Types 1 and 2 both open the
        // author's profile. Any other value deletes the comment. The argument is ignored, and Unit
        // is returned because Function1 must return a value.
        switch (type) {
            case 0: {
                CommentModel.Listener listener = model.listener;
                listener.onEditClick(model.getCommentId());
                return Unit.INSTANCE;
            }
            case 1: {
                CommentModel.Listener listener = model.listener;
                listener.onProfile(model.profileId);
                return Unit.INSTANCE;
            }
            case 2: {
                CommentModel.Listener listener = model.listener;
                listener.onProfile(model.profileId);
                return Unit.INSTANCE;
            }
            case 3: {
                CommentModel.Listener listener = model.listener;
                listener.onReplyClick(model.getCommentId());
                return Unit.INSTANCE;
            }
            default: {
                CommentModel.Listener listener = model.listener;
                listener.onDeleteClick(model.getCommentId());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Click handler for a comment row of the discover screen. Type 0 opens the comment's release, and
     * any other type opens the profile with profileId.
     */
    private Object invokeDiscover(Object obj) {
        switch (this.type) {
            case 0: {
                View view = (View) obj;
                com.lanvolix.anixartd.ui.model.main.discover.CommentModel commentModel = this.discoverModel;
                CommentWeekUiController.Listener listener = commentModel.listener;
                // A listener must be set before a click. Both cases cast it to the discover
                // presenter listener and dereference it.
                if (listener == null) {
                    listener = null;
                }
                ((DiscoverPresenterListener) listener).getPresenter().getViewState().onReleaseId(commentModel.releaseId);
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                com.lanvolix.anixartd.ui.model.main.discover.CommentModel commentModel = this.discoverModel;
                CommentWeekUiController.Listener listener = commentModel.listener;
                if (listener == null) {
                    listener = null;
                }
                ((DiscoverPresenterListener) listener).getPresenter().getViewState().onProfile(commentModel.profileId);
                return Unit.INSTANCE;
            }
        }
    }
}
