/*
 * Keeps one category-header row's text for an Epoxy controller and, under Epoxy's debug
 * validation, checks that the row does not change once added: addTo records its state, the two
 * bind hooks compare against that record, and equals and hashCode decide whether a rebuilt row
 * needs rebinding.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of CategoryHeaderModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class CategoryHeaderModel_ extends CategoryHeaderModel implements GeneratedModel<View> {
    public CategoryHeaderModel_() {
        super(R.layout.item_category_header);
    }

    /**
     * Returns the subclass type so chained calls keep working, as in new
     * CategoryHeaderModel_().id(1).title("x").
     */
    @Override
    public final CategoryHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final CategoryHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final CategoryHeaderModel_ title(CharSequence title) {
        // onMutation comes first so Epoxy's debug validation can report a change made after the
        // model was added to a controller.
        onMutation();
        // Any CharSequence is stored as a String, so a styled "News" and a plain "News" compare
        // equal; null stays null.
        setText(title != null ? title.toString() : null);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Fails when the hash code recorded at add time no longer matches the current one;
        // position names the row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the hash it records is of the model as added, which the bind
        // checks later compare against.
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
        if (!(o instanceof CategoryHeaderModel_) || !super.equals(o)) {
            return false;
        }
        CategoryHeaderModel_ that = (CategoryHeaderModel_) o;
        // Two null texts match each other; the base check has already compared id and layout.
        return Objects.equals(getText(), that.getText());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getText());
    }
}
