/*
 * Epoxy model for an article block that has no fields of its own; all of its state and view
 * behaviour come from ArticleUnsupportedBlockModel. Like the other block models, it takes part in
 * Epoxy's add-time and bind-time checks that the model has not changed.
 */
package com.lanvolix.anixartd.ui.model.main.articles.blocks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleUnsupportedBlockModel_ extends ArticleUnsupportedBlockModel implements GeneratedModel<View> {

    public ArticleUnsupportedBlockModel_(int articleId) {
        super(articleId);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final ArticleUnsupportedBlockModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and the hash at first add; handlePreBind and handlePostBind later
        // compare against that hash.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View object) {
        super.unbind(object);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, View view) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View view) {
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleUnsupportedBlockModel_)) {
            return false;
        }
        // With no fields here, equality reduces to the same concrete class plus the superclass's
        // equals.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31^4
        int result = super.hashCode() * 923521;
        // The hash is the superclass hash times 31^4 = 923521; equal superclass state therefore
        // always gives equal hashes.
        return result;
    }

    @Override
    public final String toString() {
        return "ArticleUnsupportedBlockModel_{" +
                "}" +
                super.toString();
    }

    @Override
    public final ArticleUnsupportedBlockModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
