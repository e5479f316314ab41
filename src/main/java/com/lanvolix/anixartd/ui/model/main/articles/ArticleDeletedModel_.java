/*
 * Builds the Epoxy list model for a deleted-article item. A chained setter stores an
 * ArticleBlockModelsListener, addTo registers the model and records its hash, and the pre- and
 * post-bind hooks recheck that hash so a change made after adding is caught. Equality and hash
 * take in only the superclass's own result and whether a listener is set.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleDeletedModel_ extends ArticleDeletedModel implements GeneratedModel<View> {
    @Override
    public final ArticleDeletedModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int position, View view) {
    }

    /**
     * Compares the current hash with the one addWithDebugValidation recorded in addTo. That hash
     * holds only super's hash and listener presence, so replacing one non-null listener with
     * another still passes this check.
     */
    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public ArticleDeletedModel_(int i) {
        super(i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View view) {
    }

    @Override
    public final String toString() {
        String str2 = "ArticleDeletedModel_{articleId=0, listener=" + listener;
        return str2 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleDeletedModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleDeletedModel_ articleDeletedModel_ = (ArticleDeletedModel_) obj;
        // Two models with different non-null listeners compare equal, so swapping the listener
        // alone does not make Epoxy treat the item as changed.
        return (listener == null) == (articleDeletedModel_.listener == null);
    }

    @Override
    public final int hashCode() {
        // articleId is always 0 and adds nothing to the hash
        return ((super.hashCode() * 28629151) * 31) + (listener != null ? 1 : 0);
    }

    @Override
    public final ArticleDeletedModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation runs before the assignment so Epoxy can refuse the change once the model has been
     * added to a controller.
     */
    public final ArticleDeletedModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
