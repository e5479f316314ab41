package unnamed;

import com.lanvolix.anixartd.ui.model.main.comments.CommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentModelClickHandler implements Function1 {

    public final int type;
    public final CommentModel model;

    public CommentModelClickHandler(CommentModel commentModel, int i) {
        this.type = i;
        this.model = commentModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 edits and type 3 replies to this comment by id. Types 1 and 2 both open the
        // author's profile. Any other value deletes the comment. The argument is ignored, and Unit
        // is returned because Function1 must return a value.
        switch (type) {
            case 0: {
                CommentModel.Listener listener = model.listener;
                listener.onEditClick(model.commentId);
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
                listener.onReplyClick(model.commentId);
                return Unit.INSTANCE;
            }
            default: {
                CommentModel.Listener listener = model.listener;
                listener.onDeleteClick(model.commentId);
                return Unit.INSTANCE;
            }
        }
    }
}
