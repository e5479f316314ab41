/*
 * Turns clicks on a profile comment into calls on the model's listener, as a Kotlin function that
 * takes the clicked View. Kind 0 opens the replies, passing the comment id, reply total and reply
 * target id; any other kind opens a profile. The View is not read. The listener and ids are read
 * from the model at click time, so changes made after construction are seen.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.ui.model.main.profile.comments.ProfileCommentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileCommentClickHandler implements Function1 {
    public final int kind;
    public final ProfileCommentModel model;

    public ProfileCommentClickHandler(ProfileCommentModel profileCommentModel, int i) {
        this.kind = i;
        this.model = profileCommentModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                View it = (View) value;
                ProfileCommentModel profileCommentModel = this.model;
                ProfileCommentModel.Listener listener = profileCommentModel.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onCommentReply(profileCommentModel.commentId, profileCommentModel.replyTotal, profileCommentModel.replyToId);
                break;
            default:
                View it2 = (View) value;
                ProfileCommentModel profileCommentModel2 = this.model;
                ProfileCommentModel.Listener listener2 = profileCommentModel2.listener;
                (listener2 == null ? null : listener2).onProfile(profileCommentModel2.parentId);
                break;
        }
        return Unit.INSTANCE;
    }
}
