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
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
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
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode());
    }

    public final ProfileCommentModel_ parentId(long parentId) {
        onMutation();
        setParentId(parentId);
        return this;
    }

    public final ProfileCommentModel_ replyTotal(long replyTotal) {
        onMutation();
        setReplyTotal(replyTotal);
        return this;
    }

    public final ProfileCommentModel_ commentId(long commentId) {
        onMutation();
        setCommentId(commentId);
        return this;
    }

    public final ProfileCommentModel_ content(String content) {
        onMutation();
        setContent(content);
        return this;
    }

    public final ProfileCommentModel_ roleResId(int roleResId) {
        onMutation();
        setRoleResId(roleResId);
        return this;
    }

    public final ProfileCommentModel_ replyToId(long replyToId) {
        onMutation();
        setReplyToId(replyToId);
        return this;
    }

    public final ProfileCommentModel_ body(String body) {
        onMutation();
        setBody(body);
        return this;
    }

    public final ProfileCommentModel_ isSpoiler(boolean isSpoiler) {
        onMutation();
        setSpoiler(isSpoiler);
        return this;
    }

    public final ProfileCommentModel_ voteScore(int voteScore) {
        onMutation();
        setVoteScore(voteScore);
        return this;
    }

    public final ProfileCommentModel_ creationTime(long creationTime) {
        onMutation();
        setCreationTime(creationTime);
        return this;
    }

    public final ProfileCommentModel_ isAuthorLiked(boolean isAuthorLiked) {
        onMutation();
        setAuthorLiked(isAuthorLiked);
        return this;
    }

    public final ProfileCommentModel_ isDeleted(boolean isDeleted) {
        onMutation();
        setDeleted(isDeleted);
        return this;
    }

    public final ProfileCommentModel_ avatarUrl(String avatarUrl) {
        onMutation();
        setAvatarUrl(avatarUrl);
        return this;
    }

    public final ProfileCommentModel_ username(String username) {
        onMutation();
        setUsername(username);
        return this;
    }

    public final ProfileCommentModel_ stickerId(Long stickerId) {
        onMutation();
        setStickerId(stickerId);
        return this;
    }

    public final ProfileCommentModel_ displayName(String displayName) {
        onMutation();
        setDisplayName(displayName);
        return this;
    }

    public final ProfileCommentModel_ stickerType(Integer stickerType) {
        onMutation();
        setStickerType(stickerType);
        return this;
    }

    public final ProfileCommentModel_ stickerUrl(String stickerUrl) {
        onMutation();
        setStickerUrl(stickerUrl);
        return this;
    }

    public final ProfileCommentModel_ isEdited(boolean isEdited) {
        onMutation();
        setEdited(isEdited);
        return this;
    }

    public final ProfileCommentModel_ listener(Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }
}
