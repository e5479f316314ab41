/*
 * Epoxy model for a navigation row in the article-suggestions UI, holding a suggestion count and a
 * listener of type ChannelUiController.Listener. Callers set both through chained setters before
 * the model is added to a controller. equals and hashCode use the count and whether a listener is
 * present, so Epoxy rebinds the row when the count changes. The bind hooks reject changes made
 * after the model was added.
 */
package com.lanvolix.anixartd.ui.model.main.articles.suggestions;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ArticleSuggestionsNavigateModel_ extends ArticleSuggestionsNavigateModel implements GeneratedModel<View> {

    /**
     * The int count goes only to the superclass; the suggestionCount field is set through
     * suggestionCount(long).
     */
    public ArticleSuggestionsNavigateModel_(int count) {
        super(count);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final ArticleSuggestionsNavigateModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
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
        // Throws if a field was changed during binding, because the current hash would then differ
        // from the recorded one.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleSuggestionsNavigateModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleSuggestionsNavigateModel_ that = (ArticleSuggestionsNavigateModel_) o;
        // The count is a primitive long and is compared by value.
        if (this.suggestionCount != that.suggestionCount) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31^5
        int result = super.hashCode() * 28629151;
        // The long count is folded into an int by XORing its halves; for example, 12 suggestions
        // gives 12 ^ 0 = 12.
        result = result + ((int) (this.suggestionCount ^ (this.suggestionCount >>> 32)));
        // The listener adds 1 or 0, never its own hash, which matches equals.
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ArticleSuggestionsNavigateModel_{" +
                "suggestionCount=" + suggestionCount +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public final ArticleSuggestionsNavigateModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ArticleSuggestionsNavigateModel_ listener(ChannelUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ArticleSuggestionsNavigateModel_ suggestionCount(long suggestionCount) {
        // onMutation runs first so that a count changed after the row was added is rejected rather
        // than stored.
        onMutation();
        this.suggestionCount = suggestionCount;
        return this;
    }
}
