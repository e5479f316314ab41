/*
 * Epoxy model for an empty-bookmarks view, inflated from item_bookmarks_empty. The constructor
 * sets the main message to R.string.empty by default. The setters change the listener, an optional
 * second message and a filtered flag, and each calls onMutation first so a model already in a
 * controller cannot be changed. equals and hashCode cover those fields plus the main message id,
 * which is what Epoxy diffs to decide when to rebind.
 */
package com.lanvolix.anixartd.ui.model.main.bookmarks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class EmptyBookmarksModel_ extends EmptyBookmarksModel implements GeneratedModel<View> {
    @Override
    public final EmptyBookmarksModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public EmptyBookmarksModel_() {
        super(R.layout.item_bookmarks_empty);
        // Assigned after the parent constructor, so this default replaces whatever value the field
        // held before.
        this.messageResId = R.string.empty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyBookmarksModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyBookmarksModel_ emptyBookmarksModel_ = (EmptyBookmarksModel_) obj;
        // The listener is compared only by presence, so swapping one listener for another does not
        // make the models unequal.
        if ((this.listener == null) != (emptyBookmarksModel_.listener == null) || this.messageResId != emptyBookmarksModel_.messageResId) {
            return false;
        }
        Integer num = this.emptyMessageResId;
        // The optional message id may be null: two nulls match, and a null never equals a set id.
        if (num == null ? emptyBookmarksModel_.emptyMessageResId != null : !num.equals(emptyBookmarksModel_.emptyMessageResId)) {
            return false;
        }
        if (this.filtered != emptyBookmarksModel_.filtered) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151) + (this.listener != null ? 1 : 0);
        // Each field is added after multiplying the running value by 31, in the order equals
        // compares them; a null message id and a false flag each add 0.
        int f = ((result * 31) + this.messageResId) * 31;
        Integer num = this.emptyMessageResId;
        return ((f + (num != null ? num.hashCode() : 0)) * 31) + (this.filtered ? 1 : 0);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmptyBookmarksModel_{listener=");
        builder.append(this.listener);
        builder.append(", emptyResourceId=");
        builder.append(this.messageResId);
        builder.append(", suggestionResourceId=");
        builder.append(this.emptyMessageResId);
        builder.append(", filterEnabled=");
        builder.append(this.filtered);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final EmptyBookmarksModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final EmptyBookmarksModel_ listener(EmptyBookmarksModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Passing null clears the optional message, and equals and hashCode treat that as a value of
     * its own.
     */
    public final EmptyBookmarksModel_ emptyMessageResId(Integer emptyMessageResId) {
        onMutation();
        this.emptyMessageResId = emptyMessageResId;
        return this;
    }

    public final EmptyBookmarksModel_ filtered(boolean filtered) {
        onMutation();
        this.filtered = filtered;
        return this;
    }
}
