/*
 * Renders the header of a collection page on the item_collection_header layout, and it offers only
 * a string key id. It has setters for the image, title, description, two dates, comment and like
 * counts, a channel name and its visibility, a favourite flag, a manage flag and a
 * collection-controller listener. Text fields and the listener go through superclass setters,
 * while numbers and flags are written straight to fields, and each setter calls onMutation first.
 * Unlike CollectionModel_, it does not implement GeneratedModel, so no pre- or post-bind hooks are
 * declared here, but addTo still records a hash baseline.
 */
package com.lanvolix.anixartd.ui.model.main.collections;

import com.airbnb.epoxy.EpoxyController;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController;

import java.util.Objects;

/**
 * Generated form of CollectionHeaderModel: a setter for each attribute, and equality over them
 * (the listener only by being set).
 */
public class CollectionHeaderModel_ extends CollectionHeaderModel {

    public CollectionHeaderModel_() {
        super(com.lanvolix.anixartd.R.layout.item_collection_header);
    }

    public final CollectionHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final CollectionHeaderModel_ image(String image) {
        onMutation();
        // The image goes through the superclass setter, and equals reads it back with getImage, so
        // it compares whatever that setter stored.
        setImage(image);
        return this;
    }

    public final CollectionHeaderModel_ title(String title) {
        onMutation();
        setTitle(title);
        return this;
    }

    public final CollectionHeaderModel_ description(String description) {
        onMutation();
        setDescription(description);
        return this;
    }

    public final CollectionHeaderModel_ lastUpdateDate(long lastUpdateDate) {
        onMutation();
        // The value is kept as a raw long and compared with ==, so any change to it rebinds the
        // header.
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public final CollectionHeaderModel_ createdDate(long createdDate) {
        onMutation();
        this.createdDate = createdDate;
        return this;
    }

    public final CollectionHeaderModel_ comments(long comments) {
        onMutation();
        this.comments = comments;
        return this;
    }

    public final CollectionHeaderModel_ channel(String channel) {
        onMutation();
        setChannel(channel);
        return this;
    }

    public final CollectionHeaderModel_ showChannel(boolean showChannel) {
        onMutation();
        // The visibility flag is separate from the channel name, so the name can be set while the
        // flag is false, and a change to either one counts as a change.
        this.showChannel = showChannel;
        return this;
    }

    public final CollectionHeaderModel_ likes(int likes) {
        onMutation();
        this.likes = likes;
        return this;
    }

    public final CollectionHeaderModel_ isFavorite(boolean isFavorite) {
        onMutation();
        this.isFavorite = isFavorite;
        return this;
    }

    public final CollectionHeaderModel_ canManage(boolean canManage) {
        onMutation();
        this.canManage = canManage;
        // The manage flag takes part in equals and the hash, so granting or removing it rebinds
        // the header.
        return this;
    }

    public final CollectionHeaderModel_ listener(CollectionUiController.Listener listener) {
        onMutation();
        // The listener is stored through setListener and is not part of equals or hashCode, so
        // replacing or clearing it alone leaves the model equal to its previous build.
        setListener(listener);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash recorded here is the baseline that Epoxy's validation compares against when it
        // checks for later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CollectionHeaderModel_) || !super.equals(o)) return false;
        CollectionHeaderModel_ that = (CollectionHeaderModel_) o;
        // Text fields are read back through getters and compared with Objects.equals, so null
        // matches null, while dates, counts and flags are compared with ==.
        return Objects.equals(getImage(), that.getImage()) && Objects.equals(getTitle(), that.getTitle())
                && Objects.equals(getDescription(), that.getDescription()) && lastUpdateDate == that.lastUpdateDate
                && createdDate == that.createdDate && comments == that.comments
                && Objects.equals(getChannel(), that.getChannel()) && showChannel == that.showChannel
                && likes == that.likes && isFavorite == that.isFavorite && canManage == that.canManage;
    }

    @Override
    public final int hashCode() {
        // Every value that equals compares is hashed here, so equal headers always get equal
        // hashes.
        return Objects.hash(super.hashCode(), getImage(), getTitle(), getDescription(), lastUpdateDate, createdDate,
                comments, getChannel(), showChannel, likes, isFavorite, canManage);
    }
}
