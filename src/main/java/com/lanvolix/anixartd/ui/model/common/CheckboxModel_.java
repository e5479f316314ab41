/*
 * Carries a checkbox row's text, position, checked state and listener into an Epoxy controller;
 * each setter marks the change before storing it, and equals and hashCode over the same four
 * values let Epoxy skip rebinding a row that is unchanged.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of CheckboxModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class CheckboxModel_ extends CheckboxModel implements GeneratedModel<View> {
    public CheckboxModel_() {
        super(R.layout.item_checkbox);
    }

    /**
     * Narrowed return type keeps the chain on CheckboxModel_, as in id(3).text("A").checked(true).
     */
    @Override
    public final CheckboxModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final CheckboxModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws only under Epoxy's debug validation, when the hash recorded by
        // addWithDebugValidation differs from the current one.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo: the hash it records is what the bind checks later compare.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public final CheckboxModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final CheckboxModel_ position(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    public final CheckboxModel_ listener(CheckboxModel.Listener listener) {
        // onMutation before the write lets Epoxy flag an edit to a model already added.
        onMutation();
        this.listener = listener;
        return this;
    }

    public final CheckboxModel_ checked(boolean checked) {
        onMutation();
        this.checked = checked;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CheckboxModel_) || !super.equals(o)) {
            return false;
        }
        CheckboxModel_ that = (CheckboxModel_) o;
        // Two rows with text "A", position 2, checked true and each a different non-null listener
        // compare equal, so swapping only the listener does not rebind the view.
        return Objects.equals(this.text, that.text) && Objects.equals(this.position, that.position) && (this.listener == null) == (that.listener == null) && Objects.equals(this.checked, that.checked);
    }

    @Override
    public final int hashCode() {
        // Hashes the same values as equals, with the listener reduced to whether it is set, so
        // equal models hash alike.
        return Objects.hash(super.hashCode(), this.text, this.position, this.listener != null, this.checked);
    }
}
