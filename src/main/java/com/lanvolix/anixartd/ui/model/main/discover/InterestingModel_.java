/*
 * Builds the Epoxy row for an interesting item on the discover screen: a controller chains id and
 * the attribute setters, then adds the model. Each setter calls onMutation before writing its
 * field. addTo then runs Epoxy's add-with-debug-validation, which keeps the hashCode taken at that
 * moment. Both bind hooks compare that hash with the current one, so once added the model must not
 * change.
 */
package com.lanvolix.anixartd.ui.model.main.discover;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.discover.InterestingUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of InterestingModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class InterestingModel_ extends InterestingModel implements GeneratedModel<View> {
    public InterestingModel_() {
        // The layout is fixed here, so every instance inflates item_discover_interesting.
        super(R.layout.item_discover_interesting);
    }

    @Override
    public final InterestingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the hash recorded for validation comes from the model as
        // added. A setter called later makes the bind checks throw.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public final InterestingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final InterestingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final InterestingModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final InterestingModel_ listener(InterestingUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InterestingModel_) || !super.equals(o)) {
            return false;
        }
        InterestingModel_ that = (InterestingModel_) o;
        // The listener counts only as null or set. Two rows with equal text and URL but different
        // listener instances are equal, so a new lambda on each build does not rebind the row.
        return Objects.equals(this.title, that.title) && Objects.equals(this.description, that.description) && Objects.equals(this.imageUrl, that.imageUrl) && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.title, this.description, this.imageUrl, this.listener != null);
    }
}
