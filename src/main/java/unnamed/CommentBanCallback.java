package unnamed;

import com.lanvolix.anixartd.database.entity.comment.Comment;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.presentation.BasePresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.comments.CommentsView;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesPresenter;
import com.lanvolix.anixartd.presentation.main.comments.replies.CommentRepliesView;
import com.lanvolix.anixartd.ui.state.main.comments.CommentRepliesState;
import com.lanvolix.anixartd.ui.state.main.comments.CommentsState;
import com.lanvolix.anixartd.utils.events.CommentEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler for a comment edit or moderation request. Variant 0 drives a
 * CommentRepliesPresenter and any other value drives a CommentsPresenter. The presenter passed in
 * must match the variant, or the cast fails.
 */
public final class CommentBanCallback implements Function1 {

    public final Comment comment;
    public final String message;
    public final boolean deletedOrSpoiler;
    public final boolean spoilerOrDeleted;
    public final BasePresenter presenter;
    public final boolean banned;
    public final String banReason;
    public final Long banExpires;
    public final int variant;

    /**
     * The two boolean flags swap roles by variant. Variant 0 reads deletedOrSpoiler as deleted and
     * spoilerOrDeleted as spoiler, and other variants read them the other way round.
     */
    public CommentBanCallback(Comment comment, String message, boolean deletedOrSpoiler, boolean spoilerOrDeleted, BasePresenter basePresenter, boolean banned, String banReason, Long banExpires, int variant) {
        this.variant = variant;
        this.comment = comment;
        this.message = message;
        this.deletedOrSpoiler = deletedOrSpoiler;
        this.spoilerOrDeleted = spoilerOrDeleted;
        this.presenter = basePresenter;
        this.banned = banned;
        this.banReason = banReason;
        this.banExpires = banExpires;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CommentRepliesPresenter commentRepliesPresenter = (CommentRepliesPresenter) this.presenter;
                Response response = (Response) obj;
                int flags = CommentRepliesPresenter.FLAGS;
                // On a failed response nothing in the state changes and no event is posted.
                if (response.isSuccess()) {
                    Comment comment = this.comment;
                    comment.setMessage(this.message);
                    comment.setDeleted(this.deletedOrSpoiler);
                    comment.setSpoiler(this.spoilerOrDeleted);
                    // Profiles are matched by id rather than by reference, so every comment by
                    // this author in the state gets the new ban fields.
                    long profileId = comment.getProfile().getId();
                    if (((CommentRepliesState) commentRepliesPresenter.getState()).hasParentComment()) {
                        CommentRepliesState commentRepliesState = (CommentRepliesState) commentRepliesPresenter.getState();
                        // The parent comment is held outside the replies list, so it needs its own
                        // update when the same author wrote it.
                        if (commentRepliesState.parentComment.getProfile().getId() == profileId) {
                            // A ban reason is kept only while banned, and the expiry is copied as
                            // given either way.
                            boolean banned = this.banned;
                            ((CommentRepliesState) commentRepliesPresenter.getState()).parentComment.getProfile().setBanned(banned);
                            ((CommentRepliesState) commentRepliesPresenter.getState()).parentComment.getProfile().setBanReason(banned ? this.banReason : null);
                            ((CommentRepliesState) commentRepliesPresenter.getState()).parentComment.getProfile().setBanExpires(this.banExpires);
                        }
                    }
                    // Apply the new ban status to every reply from the same profile
                    Iterable iterable = ((CommentRepliesState) commentRepliesPresenter.getState()).replies;
                    ArrayList arrayList = new ArrayList();
                    for (Object item : iterable) {
                        if (((Comment) item).getProfile().getId() == profileId) {
                            arrayList.add(item);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Comment reply = (Comment) it.next();
                        boolean banned = this.banned;
                        reply.getProfile().setBanned(banned);
                        reply.getProfile().setBanReason(banned ? this.banReason : null);
                        reply.getProfile().setBanExpires(this.banExpires);
                    }
                    // onCommentDeleted fires only when the comment is marked deleted and pageSize
                    // is 1, 2 or 3. Other values leave the view untouched.
                    if (this.deletedOrSpoiler) {
                        int pageSize = ((CommentRepliesState) commentRepliesPresenter.getState()).pageSize;
                        if (pageSize == 1 || pageSize == 2 || pageSize == 3) {
                            ((CommentRepliesView) commentRepliesPresenter.getViewState()).onCommentDeleted();
                        }
                    }
                    // This is posted after the state is mutated, so listeners see the new message,
                    // flags and ban fields.
                    EventBusKt.post(new CommentEvent(comment, false));
                    long targetId = ((CommentRepliesState) commentRepliesPresenter.getState()).targetId;
                    // If the edited comment is the target, or there is no parent, the stored flags
                    // are reapplied. Otherwise the parent is announced as well, so listeners
                    // refresh it too.
                    if (comment.getId() == targetId || !((CommentRepliesState) commentRepliesPresenter.getState()).hasParentComment()) {
                        commentRepliesPresenter.updateView();
                    } else {
                        // Also notify about the parent comment of the edited reply
                        EventBusKt.post(new CommentEvent(((CommentRepliesState) commentRepliesPresenter.getState()).parentComment, false));
                    }
                }
                return Unit.INSTANCE;
            default:
                CommentsPresenter commentsPresenter = (CommentsPresenter) this.presenter;
                Response response2 = (Response) obj;
                if (response2.isSuccess()) {
                    Comment comment3 = this.comment;
                    comment3.setMessage(this.message);
                    // Here deletedOrSpoiler is the spoiler flag and spoilerOrDeleted is the
                    // deleted flag, the reverse of variant 0.
                    comment3.setSpoiler(this.deletedOrSpoiler);
                    comment3.setDeleted(this.spoilerOrDeleted);
                    long authorId = comment3.getProfile().getId();
                    // Apply the new ban status to every comment from the same profile
                    Iterable iterable2 = ((CommentsState) commentsPresenter.getState()).comments;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : iterable2) {
                        if (((Comment) item).getProfile().getId() == authorId) {
                            arrayList2.add(item);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        Comment other = (Comment) it2.next();
                        boolean banned = this.banned;
                        other.getProfile().setBanned(banned);
                        other.getProfile().setBanReason(banned ? this.banReason : null);
                        other.getProfile().setBanExpires(this.banExpires);
                    }
                    // This follows the same rule as the replies path but tests startPage: only 1,
                    // 2 or 3 trigger onCommentDeleted.
                    if (this.spoilerOrDeleted) {
                        int startPage = ((CommentsState) commentsPresenter.getState()).startPage;
                        if (startPage == 1 || startPage == 2 || startPage == 3) {
                            ((CommentsView) commentsPresenter.getViewState()).onCommentDeleted();
                        }
                    }
                    EventBusKt.post(new CommentEvent(comment3, false));
                }
                return Unit.INSTANCE;
        }
    }
}
