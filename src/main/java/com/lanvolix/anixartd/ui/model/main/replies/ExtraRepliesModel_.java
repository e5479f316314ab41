/*
 * Builds the row that leads to a comment's further replies, using a layout that the caller
 * chooses. The setters title, image, embeddableId and labelRes keep their own names but store
 * through the base class's setters for authorName, imageUrl, commentId and textFormatRes. For that
 * reason equals and hashCode read the values back through the getters. Every setter calls
 * onMutation before it stores, so Epoxy's checks can catch a change made after addTo.
 */
package com.lanvolix.anixartd.ui.model.main.replies;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.comments.CommentRepliesUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of ExtraRepliesModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ExtraRepliesModel_ extends ExtraRepliesModel implements GeneratedModel<View> {
    /**
     * The layout resource comes from the caller instead of being fixed, and is handed straight to
     * the base class.
     */
    public ExtraRepliesModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ExtraRepliesModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ExtraRepliesModel_ id(CharSequence key) {
        // Epoxy hashes the text key into the long id that the list uses.
        super.id(key);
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

    public final ExtraRepliesModel_ title(String title) {
        onMutation();
        // The title is stored as the author name, so it is read back through getAuthorName.
        setAuthorName(title);
        return this;
    }

    public final ExtraRepliesModel_ image(String image) {
        onMutation();
        setImageUrl(image);
        return this;
    }

    public final ExtraRepliesModel_ embeddableId(long embeddableId) {
        onMutation();
        // The embeddable id becomes the comment id, which equals compares first.
        setCommentId(embeddableId);
        return this;
    }

    public final ExtraRepliesModel_ labelRes(int labelRes) {
        onMutation();
        // labelRes is an int resource id stored as the text format resource and compared by value
        // in equals.
        setTextFormatRes(labelRes);
        return this;
    }

    public final ExtraRepliesModel_ listener(CommentRepliesUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtraRepliesModel_) || !super.equals(o)) {
            return false;
        }
        ExtraRepliesModel_ that = (ExtraRepliesModel_) o;
        // The int and long fields compare with ==, and the strings compare with Objects.equals.
        // Two null names therefore match, while a null name and a non-null name differ.
        return getCommentId() == that.getCommentId() && getTextFormatRes() == that.getTextFormatRes()
                && Objects.equals(getAuthorName(), that.getAuthorName()) && Objects.equals(getImageUrl(), that.getImageUrl())
                && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // The listener enters the hash only as being set or not, which matches equals.
        return Objects.hash(super.hashCode(), getCommentId(), getTextFormatRes(), getAuthorName(), getImageUrl(), this.listener != null);
    }
}
