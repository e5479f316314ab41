/*
 * Carries every value a comment row in the fixed item_comment layout uses: text and author,
 * context ids, media attachment, counters and display flags. Controllers chain id(long) and the
 * setters, then call addTo. The hashCode stored at that point is compared again before and after
 * binding, so under Epoxy's debug validation a setter call after adding, or a bind that writes a
 * hashed field, is reported as a changed model.
 */
package com.lanvolix.anixartd.ui.model.main.comments;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of CommentModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class CommentModel_ extends CommentModel implements GeneratedModel<View> {
    /**
     * The layout is fixed to item_comment, so every instance inflates the same view.
     */
    public CommentModel_() {
        super(R.layout.item_comment);
    }

    /**
     * Only the long id is narrowed to this type; the other id overloads return the base model
     * type, which ends chaining of these setters.
     */
    @Override
    public final CommentModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Runs before the view is bound. If a setter ran after addTo, the recorded hash no longer
        // matches and Epoxy reports this message with the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // Checked again after binding, so bind code that writes a model field is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The base addTo adds the model first; addWithDebugValidation then records the state the
        // bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public final CommentModel_ text(String text) {
        // Every setter calls onMutation before writing, which lets Epoxy's debug validation reject
        // a change to a model already added; the model must be fully set up before addTo.
        onMutation();
        this.text = text;
        return this;
    }

    public final CommentModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final CommentModel_ authorId(long authorId) {
        onMutation();
        this.authorId = authorId;
        return this;
    }

    /**
     * Boxed context fields may be null. Objects.equals treats two nulls as equal and null against
     * a value as a change.
     */
    public final CommentModel_ contextId(Integer contextId) {
        onMutation();
        this.contextId = contextId;
        return this;
    }

    public final CommentModel_ contextType(Long contextType) {
        onMutation();
        this.contextType = contextType;
        return this;
    }

    public final CommentModel_ contextEpisode(Integer contextEpisode) {
        onMutation();
        this.contextEpisode = contextEpisode;
        return this;
    }

    public final CommentModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final CommentModel_ layoutType(int layoutType) {
        onMutation();
        this.layoutType = layoutType;
        return this;
    }

    public final CommentModel_ bodyText(String bodyText) {
        onMutation();
        this.bodyText = bodyText;
        return this;
    }

    public final CommentModel_ animationId(Long animationId) {
        onMutation();
        this.animationId = animationId;
        return this;
    }

    public final CommentModel_ animationUrl(String animationUrl) {
        onMutation();
        this.animationUrl = animationUrl;
        return this;
    }

    public final CommentModel_ attachmentType(Integer attachmentType) {
        onMutation();
        this.attachmentType = attachmentType;
        return this;
    }

    public final CommentModel_ repliesCount(long repliesCount) {
        onMutation();
        this.repliesCount = repliesCount;
        return this;
    }

    public final CommentModel_ isSpoiler(boolean isSpoiler) {
        onMutation();
        this.isSpoiler = isSpoiler;
        return this;
    }

    public final CommentModel_ isExpanded(boolean isExpanded) {
        onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    public final CommentModel_ isEdited(boolean isEdited) {
        onMutation();
        this.isEdited = isEdited;
        return this;
    }

    public final CommentModel_ isHidden(boolean isHidden) {
        onMutation();
        this.isHidden = isHidden;
        return this;
    }

    public final CommentModel_ isCompact(boolean isCompact) {
        onMutation();
        this.isCompact = isCompact;
        return this;
    }

    public final CommentModel_ isLiked(String isLiked) {
        onMutation();
        this.isLiked = isLiked;
        return this;
    }

    public final CommentModel_ listener(CommentModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final CommentModel_ rating(int rating) {
        onMutation();
        this.rating = rating;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentModel_) || !super.equals(o)) {
            return false;
        }
        CommentModel_ that = (CommentModel_) o;
        // Primitive fields are boxed and compared by value. The listener counts only by presence,
        // so a new listener instance on each build keeps an otherwise unchanged comment equal and
        // avoids rebinding it. Example: two models with the same text and timestamp 1000 but
        // different non-null listeners compare equal.
        return Objects.equals(this.text, that.text) && Objects.equals(this.avatarUrl, that.avatarUrl) && Objects.equals(this.authorId, that.authorId) && Objects.equals(this.contextId, that.contextId) && Objects.equals(this.contextType, that.contextType) && Objects.equals(this.contextEpisode, that.contextEpisode) && Objects.equals(this.timestamp, that.timestamp) && Objects.equals(this.layoutType, that.layoutType) && Objects.equals(this.bodyText, that.bodyText) && Objects.equals(this.animationUrl, that.animationUrl) && Objects.equals(this.attachmentType, that.attachmentType) && Objects.equals(this.repliesCount, that.repliesCount) && Objects.equals(this.isSpoiler, that.isSpoiler) && Objects.equals(this.isExpanded, that.isExpanded) && Objects.equals(this.isEdited, that.isEdited) && Objects.equals(this.isHidden, that.isHidden) && Objects.equals(this.isCompact, that.isCompact) && Objects.equals(this.isLiked, that.isLiked) && (this.listener == null) == (that.listener == null) && Objects.equals(this.rating, that.rating);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, with the listener reduced to a boolean, so equal
        // models hash alike. This is also the hash addWithDebugValidation records and the bind
        // hooks recheck.
        return Objects.hash(super.hashCode(), this.text, this.avatarUrl, this.authorId, this.contextId, this.contextType, this.contextEpisode, this.timestamp, this.layoutType, this.bodyText, this.animationUrl, this.attachmentType, this.repliesCount, this.isSpoiler, this.isExpanded, this.isEdited, this.isHidden, this.isCompact, this.isLiked, this.listener != null, this.rating);
    }
}
