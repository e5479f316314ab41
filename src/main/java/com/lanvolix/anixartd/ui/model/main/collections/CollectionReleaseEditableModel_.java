/*
 * Renders an editable release row for the collection editor on a layout the caller chooses. Each
 * setter calls onMutation and then goes through a superclass setter, and equals and hashCode read
 * the values back through the matching getters, so they compare what the superclass actually
 * stored. The class does not implement GeneratedModel, so no pre- or post-bind hooks are declared
 * here, but addTo still records a hash baseline. Both numeric and string-key ids are offered.
 */
package com.lanvolix.anixartd.ui.model.main.collections;

import com.airbnb.epoxy.EpoxyController;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController;

import java.util.Objects;

/**
 * Generated form of CollectionReleaseEditableModel: a setter for each attribute, equality over them (the listener only by being set).
 */
public class CollectionReleaseEditableModel_ extends CollectionReleaseEditableModel {

    public CollectionReleaseEditableModel_(int layout) {
        // The layout resource is handed to the base model, which lets callers use this model with
        // different row layouts.
        super(layout);
    }

    public final CollectionReleaseEditableModel_ id(long id) {
        super.id(id);
        return this;
    }

    public final CollectionReleaseEditableModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final CollectionReleaseEditableModel_ name(String name) {
        onMutation();
        setName(name);
        return this;
    }

    public final CollectionReleaseEditableModel_ rating(Double rating) {
        // The rating is a nullable Double, and Objects.equals treats two nulls as equal and a null
        // as unequal to any number.
        onMutation();
        setRating(rating);
        return this;
    }

    public final CollectionReleaseEditableModel_ description(String description) {
        onMutation();
        setDescription(description);
        return this;
    }

    public final CollectionReleaseEditableModel_ imageUrl(String imageUrl) {
        onMutation();
        setImageUrl(imageUrl);
        return this;
    }

    public final CollectionReleaseEditableModel_ ratingVisible(boolean ratingVisible) {
        // Visibility is stored separately from the rating, so a row can keep a rating value while
        // hiding it, and either one changing counts as a change.
        onMutation();
        setRatingVisible(ratingVisible);
        return this;
    }

    public final CollectionReleaseEditableModel_ status(int status) {
        // The status is an int that equals compares with ==, so any new code rebinds the row.
        onMutation();
        setStatus(status);
        return this;
    }

    public final CollectionReleaseEditableModel_ episodesCount(Integer episodesCount) {
        // Both episode values are nullable Integers compared with Objects.equals, so a count that
        // goes from null to zero still counts as a change.
        onMutation();
        setEpisodesCount(episodesCount);
        return this;
    }

    public final CollectionReleaseEditableModel_ episodesTotal(Integer episodesTotal) {
        onMutation();
        setEpisodesTotal(episodesTotal);
        return this;
    }

    public final CollectionReleaseEditableModel_ listener(CollectionEditorUiController.Listener listener) {
        onMutation();
        setListener(listener);
        // The listener is stored through setListener, and it enters equality only by whether
        // getListener returns null.
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash recorded here is the baseline that Epoxy's validation uses to detect a setter
        // called after the model was added.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CollectionReleaseEditableModel_) || !super.equals(o)) return false;
        CollectionReleaseEditableModel_ that = (CollectionReleaseEditableModel_) o;
        // Values are read through getters, so a superclass getter that transforms what its setter
        // stored would be compared in that transformed form.
        return Objects.equals(getName(), that.getName())
                && Objects.equals(getRating(), that.getRating())
                && Objects.equals(getDescription(), that.getDescription())
                && Objects.equals(getImageUrl(), that.getImageUrl())
                && getRatingVisible() == that.getRatingVisible()
                && getStatus() == that.getStatus()
                && Objects.equals(getEpisodesCount(), that.getEpisodesCount())
                && Objects.equals(getEpisodesTotal(), that.getEpisodesTotal())
                && (getListener() == null) == (that.getListener() == null);
    }

    @Override
    public final int hashCode() {
        // The hash covers the same getters as equals, with the listener hashed as a presence
        // boolean, so equal rows always get equal hashes.
        return Objects.hash(super.hashCode(), getName(), getRating(), getDescription(), getImageUrl(), getRatingVisible(), getStatus(), getEpisodesCount(), getEpisodesTotal(), getListener() != null);
    }
}
