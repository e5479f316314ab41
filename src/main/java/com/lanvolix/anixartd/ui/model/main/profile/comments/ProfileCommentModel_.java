/*
 * Describes one comment row of a profile list as an Epoxy model bound to a fixed layout. A
 * controller fills twenty fields through chained setters and then calls addTo. Each setter first
 * calls onMutation, which lets Epoxy reject a change once the model has been added. addTo saves
 * the model's hash, and the pre- and post-bind hooks compare the live hash with it, so equals and
 * hashCode also serve as the check that nothing changed.
 */
package com.lanvolix.anixartd.ui.model.main.profile.comments;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileCommentModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileCommentModel_ extends ProfileCommentModel implements GeneratedModel<View> {
    /**
     * Unlike the sibling models that take a layout argument, this one always uses the comment
     * layout.
     */
    public ProfileCommentModel_() {
        super(R.layout.item_profile_comment);
    }

    @Override
    public final ProfileCommentModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Reports a model whose hash moved after addTo, which means a setter was called on it too
        // late.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // A hash change here means the bind code itself altered a field of this model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash is saved after the base registration, so the bind checks compare against the
        // state at that point.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileCommentModel_) || !super.equals(o)) {
            return false;
        }
        ProfileCommentModel_ that = (ProfileCommentModel_) o;
        // Primitives use == and object fields use Objects.equals, so two null stickerUrl values
        // count as equal. The listener counts only as present or absent, so swapping one non-null
        // listener for another keeps the models equal, and that alone does not rebind the row.
        return creationTime == that.creationTime && Objects.equals(body, that.body) && Objects.equals(content, that.content)
                && Objects.equals(username, that.username) && Objects.equals(displayName, that.displayName)
                && Objects.equals(avatarUrl, that.avatarUrl) && voteScore == that.voteScore && replyTotal == that.replyTotal
                && commentId == that.commentId && parentId == that.parentId && replyToId == that.replyToId
                && Objects.equals(stickerUrl, that.stickerUrl) && Objects.equals(stickerId, that.stickerId)
                && Objects.equals(stickerType, that.stickerType) && roleResId == that.roleResId && isEdited == that.isEdited
                && isAuthorLiked == that.isAuthorLiked && isDeleted == that.isDeleted && isSpoiler == that.isSpoiler
                && (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twenty values that equals compares, with the listener reduced to a
        // boolean, so equal models hash alike. This is also the value that addTo saves and the
        // bind hooks recheck.
        return Objects.hash(super.hashCode(), creationTime, body, content, username, displayName, avatarUrl, voteScore,
                replyTotal, commentId, parentId, replyToId, stickerUrl, stickerId, stickerType, roleResId, isEdited,
                isAuthorLiked, isDeleted, isSpoiler, listener != null);
    }

    /**
     * Like every setter here, onMutation runs before the write, so a change to a model already
     * added fails before anything is written.
     */
    public final ProfileCommentModel_ parentId(long parentId) {
        onMutation();
        this.parentId = parentId;
        return this;
    }

    public final ProfileCommentModel_ replyTotal(long replyTotal) {
        onMutation();
        this.replyTotal = replyTotal;
        return this;
    }

    public final ProfileCommentModel_ commentId(long commentId) {
        onMutation();
        this.commentId = commentId;
        return this;
    }

    public final ProfileCommentModel_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public final ProfileCommentModel_ roleResId(int roleResId) {
        onMutation();
        this.roleResId = roleResId;
        return this;
    }

    public final ProfileCommentModel_ replyToId(long replyToId) {
        onMutation();
        this.replyToId = replyToId;
        return this;
    }

    public final ProfileCommentModel_ body(String body) {
        onMutation();
        this.body = body;
        return this;
    }

    public final ProfileCommentModel_ isSpoiler(boolean isSpoiler) {
        onMutation();
        this.isSpoiler = isSpoiler;
        return this;
    }

    public final ProfileCommentModel_ voteScore(int voteScore) {
        onMutation();
        this.voteScore = voteScore;
        return this;
    }

    public final ProfileCommentModel_ creationTime(long creationTime) {
        onMutation();
        this.creationTime = creationTime;
        return this;
    }

    public final ProfileCommentModel_ isAuthorLiked(boolean isAuthorLiked) {
        onMutation();
        this.isAuthorLiked = isAuthorLiked;
        return this;
    }

    public final ProfileCommentModel_ isDeleted(boolean isDeleted) {
        onMutation();
        this.isDeleted = isDeleted;
        return this;
    }

    public final ProfileCommentModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final ProfileCommentModel_ username(String username) {
        onMutation();
        this.username = username;
        return this;
    }

    /**
     * stickerId and stickerType are boxed, so null can be stored and two nulls compare equal.
     */
    public final ProfileCommentModel_ stickerId(Long stickerId) {
        onMutation();
        this.stickerId = stickerId;
        return this;
    }

    public final ProfileCommentModel_ displayName(String displayName) {
        onMutation();
        this.displayName = displayName;
        return this;
    }

    public final ProfileCommentModel_ stickerType(Integer stickerType) {
        onMutation();
        this.stickerType = stickerType;
        return this;
    }

    public final ProfileCommentModel_ stickerUrl(String stickerUrl) {
        onMutation();
        this.stickerUrl = stickerUrl;
        return this;
    }

    public final ProfileCommentModel_ isEdited(boolean isEdited) {
        onMutation();
        this.isEdited = isEdited;
        return this;
    }

    /**
     * Only whether a listener is set feeds equals and hashCode, so the listener object can be
     * replaced without making the model unequal.
     */
    public final ProfileCommentModel_ listener(Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
