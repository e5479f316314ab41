/*
 * Holds a single message string resource for a compact empty-state row; several setter names all
 * write that one value, and equals and hashCode use only it beyond the base id and layout, so
 * Epoxy rebinds the row only when the message changes.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of EmptyCompactModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class EmptyCompactModel_ extends EmptyCompactModel implements GeneratedModel<View> {
    public EmptyCompactModel_() {
        super(R.layout.item_empty_compact);
    }

    /**
     * Returns EmptyCompactModel_ so the chain stays on this type, e.g. id("empty").text(r).
     */
    @Override
    public final EmptyCompactModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EmptyCompactModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public EmptyCompactModel_ titleRes(int value) {
        // onMutation lets Epoxy's debug validation report a change made after the model was added
        // to a controller.
        onMutation();
        setMessageResId(value);
        return this;
    }

    /**
     * Same target as titleRes: of these five setters the last one called wins, so
     * titleRes(a).text(b) leaves b.
     */
    public EmptyCompactModel_ textRes(int value) {
        onMutation();
        setMessageResId(value);
        return this;
    }

    public EmptyCompactModel_ textResId(int value) {
        onMutation();
        setMessageResId(value);
        return this;
    }

    public EmptyCompactModel_ setTextResId(int value) {
        onMutation();
        setMessageResId(value);
        return this;
    }

    public EmptyCompactModel_ text(int value) {
        onMutation();
        setMessageResId(value);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws only when debug validation is on and the hash now differs from the one recorded
        // in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Follows super.addTo so the hash it records is of the model as added.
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
        if (!(o instanceof EmptyCompactModel_) || !super.equals(o)) {
            return false;
        }
        EmptyCompactModel_ that = (EmptyCompactModel_) o;
        // Resource ids are plain ints, so == is an exact match; two rows built with the same id
        // and message are equal.
        return getMessageResId() == that.getMessageResId();
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getMessageResId());
    }
}
