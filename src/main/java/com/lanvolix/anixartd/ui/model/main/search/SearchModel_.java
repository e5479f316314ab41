/*
 * Wraps SearchModel for Epoxy, taking its layout id through the constructor and adding a fluent
 * listener setter, debug validation against mutation after adding, and value-based equals and
 * hashCode. Equality rests on the title and on whether a listener is set, so changing the listener
 * alone never causes a rebind.
 */
package com.lanvolix.anixartd.ui.model.main.search;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SearchModel_ extends SearchModel implements GeneratedModel<View> {
    public SearchModel_(int i) {
        super(i);
    }

    @Override
    public final SearchModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

    /**
     * Raises Epoxy's error if a setter such as listener() ran after the model was added but before
     * binding.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchModel_ searchModel_ = (SearchModel_) obj;
        // Titles are compared with String.equals, with null matching only null.
        if (this.title == null ? searchModel_.title != null : !this.title.equals(searchModel_.title)) {
            return false;
        }
        // Listeners count only by presence, not identity.
        if ((this.listener == null ? 1 : 0) != (searchModel_.listener == null ? 1 : 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null title and no listener give s * 28629151 * 31 with int wrapping, where s is
        // super.hashCode(); setting a listener adds 1.
        return ((super.hashCode() * 28629151) + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The query label prints the title field.
        return "SearchModel_{query=" + this.title + ", listener=" + this.listener + "}" + super.toString();
    }

    // Visibility state callback, nothing to do
    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    // Visibility change callback, nothing to do
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    public final SearchModel_ listener(SearchUiController.Listener listener) {
        // onMutation runs before the assignment so changes after the model is added are reported.
        onMutation();
        this.listener = listener;
        return this;
    }
}
