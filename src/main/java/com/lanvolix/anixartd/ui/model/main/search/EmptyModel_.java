/*
 * Extends EmptyModel with Epoxy's generated behaviour: fluent id setters, debug validation that
 * catches changes after the model is added, and value-based equals and hashCode for diffing.
 * Equality rests on the tab and innerTab strings and on whether a listener is set, not on which
 * listener it is.
 */
package com.lanvolix.anixartd.ui.model.main.search;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptyModel_ extends EmptyModel implements GeneratedModel<View> {
    public EmptyModel_(int i) {
        super(i);
    }

    @Override
    public final EmptyModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state so handlePreBind and handlePostBind can detect later mutation.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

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
        if (!(obj instanceof EmptyModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyModel model = (EmptyModel_) obj;
        // Listeners count only by presence, so two models with different non-null listeners are
        // equal and swapping the listener alone does not rebind.
        if ((this.listener == null ? 1 : 0) != (model.listener == null ? 1 : 0)) {
            return false;
        }
        String tab = this.tab;
        if (tab != null) {
            if (!tab.equals(model.tab)) {
                return false;
            }
        } else if (model.tab != null) {
            return false;
        }
        String innerTab = this.innerTab;
        if (innerTab != null) {
            if (!innerTab.equals(model.innerTab)) {
                return false;
            }
        } else if (model.innerTab != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With no listener and null tab and innerTab, the result is s * 28629151 * 961 (wrapping),
        // where s is super.hashCode().
        int hashCode = (((super.hashCode() * 28629151) + (this.listener != null ? 1 : 0)) * 31 + (this.tab != null ? this.tab.hashCode() : 0)) * 31;
        return hashCode + (this.innerTab != null ? this.innerTab.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: selectedTab prints tab and selectedInnerTab
        // prints innerTab.
        return "EmptyModel_{listener=" + this.listener + ", selectedTab=" + this.tab + ", selectedInnerTab=" + this.innerTab + "}" + super.toString();
    }

    // Visibility state callback, nothing to do
    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    // Visibility change callback, nothing to do
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final EmptyModel_ id(CharSequence key) {
        // Overridden to return EmptyModel_ so calls can be chained.
        super.id(key);
        return this;
    }
}
