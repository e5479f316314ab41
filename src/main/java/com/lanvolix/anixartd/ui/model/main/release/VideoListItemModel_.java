/*
 * Builds one video row for an Epoxy controller. The controller creates the model, gives it an id,
 * sets the row's fields through the chained setters and then adds it with addTo. Every setter
 * calls onMutation before it stores its value. With that, Epoxy's checks around addTo and binding
 * can report a field that changes after the model was added. equals and hashCode read the same
 * fields, so the list diff can tell rows apart.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of VideoListItemModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class VideoListItemModel_ extends VideoListItemModel implements GeneratedModel<View> {
    /**
     * The layout is fixed here, so every instance inflates item_video_list.
     */
    public VideoListItemModel_() {
        super(R.layout.item_video_list);
    }

    /**
     * This override only narrows the return type, so a call chain can go on to the setters below.
     */
    @Override
    public final VideoListItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Epoxy compares the model's current state with the state it recorded when the model was
        // added, and fails on a difference.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // super.addTo has to run first, because the debug validation then records the state that
        // the bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        // Epoxy's unbind hook is passed on to the base class's unbindView.
        super.unbindView(view);
    }

    public final VideoListItemModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final VideoListItemModel_ authorName(String authorName) {
        onMutation();
        this.authorName = authorName;
        return this;
    }

    public final VideoListItemModel_ thumbnailUrl(String thumbnailUrl) {
        onMutation();
        this.thumbnailUrl = thumbnailUrl;
        return this;
    }

    public final VideoListItemModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final VideoListItemModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final VideoListItemModel_ subtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public final VideoListItemModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final VideoListItemModel_ listener(VideoListItemModel.Listener listener) {
        // Only whether a listener is set takes part in equality, so setting a different listener
        // does not by itself make an already bound row differ.
        onMutation();
        this.listener = listener;
        return this;
    }

    public final VideoListItemModel_ videoKey(long videoKey) {
        onMutation();
        this.videoKey = videoKey;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals runs first, so Epoxy's own model fields, such as the id, must match before
        // the row fields are compared.
        if (!(o instanceof VideoListItemModel_) || !super.equals(o)) {
            return false;
        }
        VideoListItemModel_ that = (VideoListItemModel_) o;
        // Objects.equals boxes the long fields timestamp and videoKey but still compares their
        // values, so two rows with videoKey 7 match on that field. Two null strings also count as
        // equal.
        return Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.authorName, that.authorName) && Objects.equals(this.thumbnailUrl, that.thumbnailUrl) && Objects.equals(this.timestamp, that.timestamp) && Objects.equals(this.description, that.description) && Objects.equals(this.subtitle, that.subtitle) && Objects.equals(this.title, that.title) && (this.listener == null) == (that.listener == null) && Objects.equals(this.videoKey, that.videoKey);
    }

    @Override
    public final int hashCode() {
        // The hash uses listener != null rather than the listener itself. This keeps it consistent
        // with equals, since models that equals treats as the same must hash the same.
        return Objects.hash(super.hashCode(), this.imageUrl, this.authorName, this.thumbnailUrl, this.timestamp, this.description, this.subtitle, this.title, this.listener != null, this.videoKey);
    }
}
