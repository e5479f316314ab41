/*
 * Epoxy header for the collection editor, built from an image URL or file, title, description,
 * public flag, item count and listener. Setters call onMutation and then write through the base
 * class's property setters. addTo records the hashCode for debug validation after adding. The
 * class has no bind hooks of its own, so equals and hashCode are what tell Epoxy the header
 * changed.
 */
package com.lanvolix.anixartd.ui.model.main.editor;

import com.airbnb.epoxy.EpoxyController;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionEditorUiController;

import java.io.File;

import java.util.Objects;

/**
 * Generated form of CollectionEditorHeaderModel: a setter for each attribute, equality over them (the listener only by being set).
 */
public class CollectionEditorHeaderModel_ extends CollectionEditorHeaderModel {

    public final CollectionEditorHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    public final CollectionEditorHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final CollectionEditorHeaderModel_ imageUrl(String imageUrl) {
        onMutation();
        setImageUrl(imageUrl);
        return this;
    }

    /**
     * A File is compared with File.equals, which compares abstract pathnames, so a new File object
     * for the same path leaves the header equal.
     */
    public final CollectionEditorHeaderModel_ imageFile(File imageFile) {
        onMutation();
        setImageFile(imageFile);
        return this;
    }

    public final CollectionEditorHeaderModel_ title(String title) {
        onMutation();
        setTitle(title);
        return this;
    }

    public final CollectionEditorHeaderModel_ description(String description) {
        onMutation();
        setDescription(description);
        return this;
    }

    public final CollectionEditorHeaderModel_ isPublic(boolean isPublic) {
        onMutation();
        setPublic(isPublic);
        return this;
    }

    /**
     * itemCount is a long compared with ==, so going from 3 to 4 items makes the header differ and
     * rebind.
     */
    public final CollectionEditorHeaderModel_ itemCount(long itemCount) {
        onMutation();
        setItemCount(itemCount);
        return this;
    }

    public final CollectionEditorHeaderModel_ listener(CollectionEditorUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CollectionEditorHeaderModel_) || !super.equals(o)) return false;
        CollectionEditorHeaderModel_ that = (CollectionEditorHeaderModel_) o;
        // Reads values back through getters, so equality follows whatever the base class stores
        // for each setter. The listener counts only by being set.
        return Objects.equals(getImageUrl(), that.getImageUrl())
                && Objects.equals(getImageFile(), that.getImageFile())
                && Objects.equals(getTitle(), that.getTitle())
                && Objects.equals(getDescription(), that.getDescription())
                && isPublic() == that.isPublic()
                && getItemCount() == that.getItemCount()
                && (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), getImageUrl(), getImageFile(), getTitle(), getDescription(), isPublic(), getItemCount(), listener != null);
    }
}
