/*
 * Epoxy model for a separator block that has no fields of its own, so its equality and hash come
 * entirely from the superclass. Its no-argument constructor fixes the layout resource, so callers
 * never pass one in.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleSeparatorModel_ extends ArticleSeparatorModel implements GeneratedModel<View> {

    public ArticleSeparatorModel_() {
        // The layout resource id is fixed here, which means every instance uses the same layout.
        super(2131558625);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The recorded hash is just a scaled superclass hash, so the bind checks can only detect
        // changes to inherited state.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void handlePostBind(View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void unbind(View object) {
        super.unbind(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleSeparatorModel_)) {
            return false;
        }
        // Only inherited state decides equality. Any two separators whose superclass state matches
        // compare as equal.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth power. With no fields of its own, the result is the
        // superclass hash times this constant, for example 2 gives 1847042.
        return super.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        return "ArticleSeparatorModel_{}" + super.toString();
    }

    @Override
    public final ArticleSeparatorModel_ id(long id) {
        super.id(id);
        return this;
    }
}
