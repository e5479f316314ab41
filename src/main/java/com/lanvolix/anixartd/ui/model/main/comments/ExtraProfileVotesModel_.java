/*
 * Epoxy row for an extra entry of profile votes, inflating item_extra_model and carrying a total
 * count, a label resource, a sort position, a plural type and a listener. The Kotlin builder
 * extraProfileVotes creates it and applies the block, where these setters run before the model is
 * added. From addTo on, its hash is recorded and compared before and after binding.
 */
package com.lanvolix.anixartd.ui.model.main.comments;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ExtraProfileVotesModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ExtraProfileVotesModel_ extends ExtraProfileVotesModel implements GeneratedModel<View> {
    /**
     * The no-argument constructor fixes the layout, which lets the Kotlin builder create the model
     * without passing one.
     */
    public ExtraProfileVotesModel_() {
        super(R.layout.item_extra_model);
    }

    @Override
    public final ExtraProfileVotesModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ExtraProfileVotesModel_ id(CharSequence key) {
        super.id(key);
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
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public final ExtraProfileVotesModel_ totalCount(long totalCount) {
        onMutation();
        this.totalCount = totalCount;
        return this;
    }

    public final ExtraProfileVotesModel_ listener(ExtraProfileVotesModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * labelRes is compared as an int, so a different resource id is a change even if its text
     * matches.
     */
    public final ExtraProfileVotesModel_ labelRes(int labelRes) {
        onMutation();
        this.labelRes = labelRes;
        return this;
    }

    public final ExtraProfileVotesModel_ sortPosition(int sortPosition) {
        onMutation();
        this.sortPosition = sortPosition;
        return this;
    }

    public final ExtraProfileVotesModel_ pluralType(int pluralType) {
        onMutation();
        this.pluralType = pluralType;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtraProfileVotesModel_) || !super.equals(o)) {
            return false;
        }
        ExtraProfileVotesModel_ that = (ExtraProfileVotesModel_) o;
        // Swapping one non-null listener for another keeps the models equal and avoids a rebind on
        // each rebuild. A totalCount of 40 against 41 makes them unequal.
        return Objects.equals(this.totalCount, that.totalCount) && (this.listener == null) == (that.listener == null) && Objects.equals(this.labelRes, that.labelRes) && Objects.equals(this.sortPosition, that.sortPosition) && Objects.equals(this.pluralType, that.pluralType);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals with the listener reduced to a boolean. Equal models hash the same, and
        // the debug checks see any value change except a swap between two non-null listeners.
        return Objects.hash(super.hashCode(), this.totalCount, this.listener != null, this.labelRes, this.sortPosition, this.pluralType);
    }
}
