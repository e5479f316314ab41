/*
 * Renders a section-header row on the item_common_section_header layout, and its controller
 * configures it with chained setters that each return the model. Each setter calls onMutation
 * before writing, so Epoxy's debug validation can reject a change made after the model joined a
 * controller. addTo records the model's hash, and handlePreBind and handlePostBind later compare
 * the current hash against that baseline. For those checks to see a change, every field a setter
 * writes must appear in both equals and hashCode.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of SectionHeaderModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class SectionHeaderModel_ extends SectionHeaderModel implements GeneratedModel<View> {
    public SectionHeaderModel_() {
        super(R.layout.item_common_section_header);
    }

    @Override
    public final SectionHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final SectionHeaderModel_ id(CharSequence key) {
        // Epoxy hashes the string key into the model's long id, so the same key on every
        // controller pass gives the same id and the row keeps its identity across diffs.
        super.id(key);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Throws if the hash differs from the one recorded in addTo, which means a setter ran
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
        // The generated unbind hook only forwards the view to the base class's unbindView.
        super.unbindView(view);
    }

    public final SectionHeaderModel_ titleResId(int titleResId) {
        onMutation();
        this.titleResId = titleResId;
        return this;
    }

    /** The number the action hands to the listener: which section's list to open. */
    public final SectionHeaderModel_ sectionIndex(Integer index) {
        onMutation();
        // The index is stored in the field named count, which equals and hashCode compare with
        // Objects.equals, so a null index matches only another null.
        this.count = index;
        return this;
    }

    public final SectionHeaderModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final SectionHeaderModel_ listener(SectionHeaderModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final SectionHeaderModel_ actionVisible(boolean actionVisible) {
        onMutation();
        this.actionVisible = actionVisible;
        return this;
    }

    public final SectionHeaderModel_ textSize(float textSize) {
        onMutation();
        this.textSize = textSize;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionHeaderModel_) || !super.equals(o)) {
            return false;
        }
        SectionHeaderModel_ that = (SectionHeaderModel_) o;
        // A listener counts only by its presence, so building a new listener object on each
        // controller pass does not make an otherwise identical header differ.
        return Objects.equals(this.titleResId, that.titleResId) && Objects.equals(this.subtitle, that.subtitle) && (this.listener == null) == (that.listener == null) && Objects.equals(this.actionVisible, that.actionVisible) && Objects.equals(this.textSize, that.textSize) && Objects.equals(this.count, that.count);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.titleResId, this.subtitle, this.listener != null, this.actionVisible, this.textSize, this.count);
    }
}
