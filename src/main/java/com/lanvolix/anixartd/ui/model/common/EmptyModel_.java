/*
 * Holds a full empty-state row: a title string resource and an optional description resource. Four
 * setter names write the title and two write the description; equals and hashCode compare both
 * beyond the base id and layout, so Epoxy rebinds only when one of them changes.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of EmptyModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class EmptyModel_ extends EmptyModel implements GeneratedModel<View> {
    public EmptyModel_() {
        super(R.layout.item_empty);
    }

    /**
     * Narrowed return type keeps chained calls on EmptyModel_, e.g.
     * id("empty").titleRes(t).description(d).
     */
    @Override
    public final EmptyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EmptyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public EmptyModel_ titleRes(int value) {
        // onMutation lets Epoxy's debug validation report a change made after the model was added.
        onMutation();
        setTitleResId(value);
        return this;
    }

    /**
     * Writes the same title as titleRes, textResId and setTextResId; whichever runs last wins.
     */
    public EmptyModel_ textRes(int value) {
        onMutation();
        setTitleResId(value);
        return this;
    }

    public EmptyModel_ textResId(int value) {
        onMutation();
        setTitleResId(value);
        return this;
    }

    public EmptyModel_ setTextResId(int value) {
        onMutation();
        setTitleResId(value);
        return this;
    }

    /**
     * Takes an Integer, so null is allowed; suggestion writes the same value, so
     * description(a).suggestion(b) leaves b.
     */
    public EmptyModel_ description(Integer value) {
        onMutation();
        setDescriptionResId(value);
        return this;
    }

    public EmptyModel_ suggestion(Integer value) {
        onMutation();
        setDescriptionResId(value);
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
        // Follows super.addTo so the hash it records is of the model as added; the bind checks
        // compare against it.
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
        if (!(o instanceof EmptyModel_) || !super.equals(o)) {
            return false;
        }
        EmptyModel_ that = (EmptyModel_) o;
        // Objects.equals makes two null descriptions equal, while null and any resource id differ.
        return getTitleResId() == that.getTitleResId() && Objects.equals(getDescriptionResId(), that.getDescriptionResId());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getTitleResId(), getDescriptionResId());
    }
}
