/*
 * Epoxy model with no fields of its own, whose layout comes from the constructor argument. equals
 * and hashCode depend only on superclass state. addTo and the bind hooks follow the same
 * add-then-validate sequence as the other block models, so changes to inherited state after adding
 * are still caught.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleUnsupportedModel_ extends ArticleUnsupportedModel implements GeneratedModel<View> {

    public ArticleUnsupportedModel_(int layoutId) {
        // The layout id is passed straight to the superclass, so the caller chooses which layout
        // this model uses.
        super(layoutId);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Debug validation records the hash only after the superclass has added the model.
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
        super.unbind((View) object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleUnsupportedModel_)) {
            return false;
        }
        // Equality rests entirely on superclass state, so two instances match whenever that state
        // matches.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The superclass hash is multiplied by 923521. For example, a superclass hash of 1 gives
        // 923521.
        return super.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        return "ArticleUnsupportedModel_{}" + super.toString();
    }

    @Override
    public final ArticleUnsupportedModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ArticleUnsupportedModel_ id(CharSequence key) {
        // Setting a CharSequence key goes through the superclass, and returning this keeps calls
        // chainable on this type.
        super.id(key);
        return this;
    }
}
