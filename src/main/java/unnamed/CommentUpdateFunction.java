/*
 * Applies an edit to a comment once the server responds, acting as a Kotlin Function1 that takes
 * the Response. The comment, new text, two flags and presenter are captured at construction. On a
 * successful response the comment is updated in place and the owning screen is refreshed. A failed
 * response leaves everything untouched. Type 0 handles article comments, and any other type
 * handles release comments.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment;
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.articles.ArticlePresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.state.main.articles.ArticleState;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;
import com.lanvolix.anixartd.utils.events.CommentEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentUpdateFunction implements Function1 {
    public final int type;
    public final Comment comment;
    public final BasePresenter presenter;
    public final boolean spoiler;
    public final String text;
    public final boolean deleted;

    public CommentUpdateFunction(final Comment comment, final String text, final boolean deleted, final boolean spoiler, final BasePresenter presenter, final int type) {
        this.type = type;
        this.comment = comment;
        this.text = text;
        this.deleted = deleted;
        this.spoiler = spoiler;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final int type = this.type;
        final Unit unit = Unit.INSTANCE;
        final BasePresenter presenter = this.presenter;
        final boolean spoiler = this.spoiler;
        final boolean deleted = this.deleted;
        final String text = this.text;
        final Comment comment = this.comment;
        switch (type) {
            // Non-zero types expect a ReleaseComment and a ReleasePresenter. A mismatched pair
            // throws ClassCastException at the casts.
            default: {
                // Release comments pass the spoiler flag first and the deleted flag second
                final ReleaseComment releaseComment = (ReleaseComment)comment;
                final ReleasePresenter releasePresenter = (ReleasePresenter)presenter;
                final Response response = (Response)o;
                final int defaultStateIndex = ReleasePresenter.DEFAULT_STATE_INDEX;
                // Unit is returned on both the failure and success paths, since Function1 must
                // yield a value.
                if (!response.isSuccess()) {
                    return unit;
                }
                releaseComment.setMessage(text);
                // setSpoiler receives the deleted field and setDeleted receives the spoiler field.
                // The removal check below reads spoiler, which is the same value passed to
                // setDeleted.
                releaseComment.setSpoiler(deleted);
                releaseComment.setDeleted(spoiler);
                if (spoiler) {
                    releasePresenter.getState().removeComment(releaseComment);
                    // After the comment is removed from local state, the release is reloaded with
                    // the arguments 1 and true.
                    releasePresenter.refreshRelease(1, true);
                }
                // A CommentEvent with false as its second argument is posted after every
                // successful update, whether or not the comment was removed.
                EventBusKt.post(new CommentEvent<>(releaseComment, false));
                return unit;
            }
            case 0: {
                final ArticleComment articleComment = (ArticleComment)comment;
                final ArticlePresenter articlePresenter = (ArticlePresenter)presenter;
                final Response response2 = (Response)o;
                final int defaultStateFlag = ArticlePresenter.DEFAULT_STATE_FLAG;
                if (!response2.isSuccess()) {
                    return unit;
                }
                articleComment.setMessage(text);
                // Article comments take the flags in matching order. A deleted comment is removed
                // from state and the view is told before the article is shown again.
                articleComment.setDeleted(deleted);
                articleComment.setSpoiler(spoiler);
                if (deleted) {
                    ((ArticleState)articlePresenter.getState()).removeComment(articleComment);
                    articlePresenter.getViewState().onCommentDeleted();
                }
                // showArticle runs on every successful response, even when nothing was removed.
                articlePresenter.showArticle();
                return unit;
            }
        }
    }
}
