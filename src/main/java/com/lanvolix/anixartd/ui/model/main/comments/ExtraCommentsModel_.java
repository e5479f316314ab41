/*
 * Epoxy row for an extra comments entry in the item_extra_model layout, carrying a total count, a
 * count label resource, a sort position, a plural type and a listener. A controller sets these
 * through the chained setters before addTo. After that its hash is recorded and rechecked around
 * binding.
 */
package com.lanvolix.anixartd.ui.model.main.comments;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ExtraCommentsModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ExtraCommentsModel_ extends ExtraCommentsModel implements GeneratedModel<View> {
    /**
     * Uses the same item_extra_model layout as ExtraProfileVotesModel_, so the two rows share a
     * layout while holding different fields.
     */
    public ExtraCommentsModel_() {
        super(R.layout.item_extra_model);
    }

    @Override
    public final ExtraCommentsModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ExtraCommentsModel_ id(CharSequence key) {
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

    public final ExtraCommentsModel_ totalCount(long totalCount) {
        // Each setter calls onMutation first, so Epoxy's debug validation can reject a change made
        // after addTo.
        onMutation();
        this.totalCount = totalCount;
        return this;
    }

    public final ExtraCommentsModel_ listener(ExtraCommentsModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * countLabelRes and pluralType are plain ints compared by value, so pointing at another
     * resource counts as a change even if its text is the same.
     */
    public final ExtraCommentsModel_ countLabelRes(int countLabelRes) {
        onMutation();
        this.countLabelRes = countLabelRes;
        return this;
    }

    public final ExtraCommentsModel_ sortPosition(int sortPosition) {
        onMutation();
        this.sortPosition = sortPosition;
        return this;
    }

    public final ExtraCommentsModel_ pluralType(int pluralType) {
        onMutation();
        this.pluralType = pluralType;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExtraCommentsModel_) || !super.equals(o)) {
            return false;
        }
        ExtraCommentsModel_ that = (ExtraCommentsModel_) o;
        // The listener counts only by presence and every other field by value. Changing
        // sortPosition from 0 to 1 alone makes the models unequal.
        return Objects.equals(this.totalCount, that.totalCount) && (this.listener == null) == (that.listener == null) && Objects.equals(this.countLabelRes, that.countLabelRes) && Objects.equals(this.sortPosition, that.sortPosition) && Objects.equals(this.pluralType, that.pluralType);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.totalCount, this.listener != null, this.countLabelRes, this.sortPosition, this.pluralType);
    }
}
