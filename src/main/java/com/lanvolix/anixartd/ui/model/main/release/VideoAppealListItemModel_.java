/*
 * Describes one entry of a video appeal list as an Epoxy model bound to a fixed layout. A caller
 * sets nine fields, among them appealKey, timestamp and several text fields, through chained
 * setters and then calls addTo, and onMutation in each setter catches any write after that point.
 * addTo saves the hash, and the pre- and post-bind hooks compare the live hash with it. The same
 * equals and hashCode let Epoxy decide whether an entry needs rebinding.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of VideoAppealListItemModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class VideoAppealListItemModel_ extends VideoAppealListItemModel implements GeneratedModel<View> {
    /**
     * The layout is fixed, so callers construct this model without arguments.
     */
    public VideoAppealListItemModel_() {
        super(R.layout.item_video_appeal_list);
    }

    @Override
    public final VideoAppealListItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Flags any setter call that came after addTo, since the hash then differs.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // Flags a bind that wrote to this model's own fields.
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

    public final VideoAppealListItemModel_ photoUrl(String photoUrl) {
        onMutation();
        this.photoUrl = photoUrl;
        return this;
    }

    public final VideoAppealListItemModel_ authorName(String authorName) {
        onMutation();
        this.authorName = authorName;
        return this;
    }

    public final VideoAppealListItemModel_ comment(String comment) {
        onMutation();
        this.comment = comment;
        return this;
    }

    /**
     * timestamp is a primitive long that equals boxes for Objects.equals, which still compares by
     * value.
     */
    public final VideoAppealListItemModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    public final VideoAppealListItemModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final VideoAppealListItemModel_ status(String status) {
        onMutation();
        this.status = status;
        return this;
    }

    public final VideoAppealListItemModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    /**
     * The listener type is nested in the base model, and equality sees only whether it is set.
     */
    public final VideoAppealListItemModel_ listener(VideoAppealListItemModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * appealKey, like timestamp, is boxed for comparison, so equal numbers such as 7 and 7 match.
     */
    public final VideoAppealListItemModel_ appealKey(long appealKey) {
        onMutation();
        this.appealKey = appealKey;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VideoAppealListItemModel_) || !super.equals(o)) {
            return false;
        }
        VideoAppealListItemModel_ that = (VideoAppealListItemModel_) o;
        // Strings compare with Objects.equals, so null matches null, and the listener counts only
        // as present or absent.
        return Objects.equals(this.photoUrl, that.photoUrl) && Objects.equals(this.authorName, that.authorName) && Objects.equals(this.comment, that.comment) && Objects.equals(this.timestamp, that.timestamp) && Objects.equals(this.description, that.description) && Objects.equals(this.status, that.status) && Objects.equals(this.text, that.text) && (this.listener == null) == (that.listener == null) && Objects.equals(this.appealKey, that.appealKey);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine inputs as equals, with the listener as a boolean, so equal entries
        // hash alike.
        return Objects.hash(super.hashCode(), this.photoUrl, this.authorName, this.comment, this.timestamp, this.description, this.status, this.text, this.listener != null, this.appealKey);
    }
}
