/*
 * Makes RadioButtonModel a concrete Epoxy model holding a title, subtitle, selection index,
 * checked flag and a ChooseItemsUiController.Listener. The layout is chosen by the caller through
 * the constructor instead of being fixed here. Each chainable setter calls onMutation before
 * writing; the model then goes through addTo, which records its hash, and the bind hooks compare
 * against it. Equality and hashing cover all five fields, the listener only by whether it is null.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.choose.ChooseItemsUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class RadioButtonModel_ extends RadioButtonModel implements GeneratedModel<View> {

    public RadioButtonModel_(int layoutRes) {
		// The layout resource is passed straight to the parent, so the same class can be used with
		// different layouts.
		super(layoutRes);
	}
  @Override
    public final RadioButtonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(View viewObject) {
        super.unbindView(viewObject);
    }

    @Override
    public final void handlePostBind(View viewObject, int position) {
      // Fails if the model was mutated while it was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioButtonModel_)) {
            return false;
        }
        if (!super.equals(o)) { return false; }

        RadioButtonModel_ that = (RadioButtonModel_) o;
        // Null-safe: two null titles are equal, while a null and a non-null title are not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }

        // selectionIndex and checked are primitives and are compared directly.
        if (selectionIndex != that.selectionIndex) {
            return false;
        }

        if (checked != that.checked) {
            return false;
        }

        // Only nullness counts: swapping one non-null listener for another leaves the models
        // equal, so Epoxy will not rebind for that alone.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() { 
        int result = super.hashCode();
        // Strings contribute 0 when null, matching the null-safe comparison in equals.
        result = 28629151 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + selectionIndex;
        // checked adds 1 or 0, and the listener adds 1 only when set, mirroring how equals
        // compares them.
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObject, int position) {
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the add-time hash; setters called after this point trip the mutation check.
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int position, View viewObject) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View viewObject) {
    }

    @Override
    public final String toString() {
        return "RadioButtonModel_{"
                + "title=" + title
                + ", subtitle=" + subtitle
                + ", position=" + selectionIndex
                + ", checked=" + checked
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    public final RadioButtonModel_ listener(ChooseItemsUiController.Listener listener) {
        // Runs before the write so a change after the model was added can be detected.
        onMutation();
        this.listener = listener;
        return this;
    }

    public final RadioButtonModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final RadioButtonModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final RadioButtonModel_ selectionIndex(int selectionIndex) {
        onMutation();
        // Stored as given; no range check is made here.
        this.selectionIndex = selectionIndex;
        return this;
    }

    public final RadioButtonModel_ checked(boolean checked) {
        onMutation();
        this.checked = checked;
        return this;
    }
}
