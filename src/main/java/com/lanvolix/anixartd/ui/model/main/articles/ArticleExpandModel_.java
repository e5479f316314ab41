/*
 * Builds the Epoxy model for an expand control tied to one article. Chained setters fill
 * articleId, expanded and an ArticleBlockModelsListener, each calling onMutation before writing.
 * addTo registers the model and records its hash, and the pre- and post-bind hooks compare the
 * current hash against it. articleId, expanded and listener presence make up both equality and
 * hash on top of the superclass's own result.
 */
package com.lanvolix.anixartd.ui.model.main.articles;

import android.view.View;
import com.lanvolix.anixartd.utils.recyclerview.ArticleBlockModelsListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleExpandModel_ extends ArticleExpandModel implements GeneratedModel<View> {
    @Override
    public final ArticleExpandModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int position, View view) {
    }

    @Override
    public final void handlePostBind(View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Throws if the hash now differs from the one stored at addTo. For example, flipping expanded
     * from false to true after adding changes its 0/1 term, and binding then fails here.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public ArticleExpandModel_(int i) {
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
        String str2 = (("ArticleExpandModel_{articleId=" + articleId) + ", expanded=" + expanded) + ", listener=" + listener;
        return str2 + "}" + super.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArticleExpandModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ArticleExpandModel_ articleExpandModel_ = (ArticleExpandModel_) obj;
        // articleId and expanded compare by value, while the listener compares only by
        // presence. All three must hold for two models to be equal.
        return this.articleId == articleExpandModel_.articleId && this.expanded == articleExpandModel_.expanded && (this.listener == null) == (articleExpandModel_.listener == null);
    }

    @Override
    public final int hashCode() {
        // The long is folded to an int as its high 32 bits XOR its low 32 bits. For articleId
        // 4294967296, j >>> 32 is 1, j ^ 1 is 4294967297, and the cast keeps 1, so it hashes like
        // articleId 1 while equals still tells the two apart.
        long j = this.articleId;
        return ((((super.hashCode() * 28629151) + ((int) (j ^ (j >>> 32)))) * 31) + (this.expanded ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final ArticleExpandModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleExpandModel_ listener(ArticleBlockModelsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleExpandModel_ articleId(long articleId) {
        onMutation();
        this.articleId = articleId;
        return this;
    }

    /**
     * expanded changes both equals and the hash, so it has to be set before addTo; afterwards
     * onMutation lets Epoxy reject the change.
     */
    public final ArticleExpandModel_ expanded(boolean expanded) {
        onMutation();
        this.expanded = expanded;
        return this;
    }
}
