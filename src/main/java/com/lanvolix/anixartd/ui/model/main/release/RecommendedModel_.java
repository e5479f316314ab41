/*
 * Carries the title, description and listener for a recommended-releases entry as an Epoxy model
 * whose layout the caller chooses. Chained setters fill the fields before addTo saves the hash
 * that the two bind hooks recheck. Equality over those fields decides whether Epoxy rebinds the
 * entry.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseRecommendedUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of RecommendedModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class RecommendedModel_ extends RecommendedModel implements GeneratedModel<View> {
    public RecommendedModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final RecommendedModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // A mismatch with the hash saved by addTo means title, description or listener was set
        // after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    /**
     * The listener type comes from the release recommended controller, and only its presence
     * counts in equals.
     */
    public final RecommendedModel_ listener(ReleaseRecommendedUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final RecommendedModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final RecommendedModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecommendedModel_) || !super.equals(o)) {
            return false;
        }
        RecommendedModel_ that = (RecommendedModel_) o;
        // Two null titles or two null descriptions count as equal through Objects.equals, and two
        // different non-null listeners also count as equal.
        return (this.listener == null) == (that.listener == null)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        // The listener enters the hash as true or false, matching how equals treats it, so equal
        // models hash alike.
        return Objects.hash(super.hashCode(), this.listener != null, this.title, this.description);
    }
}
