/*
 * Renders the title row above a channel list on the item_channels_title layout. It is configured
 * with three string resource ids, for the title, the action text and the hint, and with a listener
 * from the own-channels controller. Each setter chains and calls onMutation first, and addTo then
 * fixes the hash baseline that the bind checks test against. Equality compares the resource ids by
 * value, so pointing any of them at another resource rebinds the row.
 */
package com.lanvolix.anixartd.ui.model.main.channels;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of ChannelsTitleModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ChannelsTitleModel_ extends ChannelsTitleModel implements GeneratedModel<View> {
    public ChannelsTitleModel_() {
        super(R.layout.item_channels_title);
    }

    @Override
    public final ChannelsTitleModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ChannelsTitleModel_ id(CharSequence key) {
        // Epoxy hashes the key into a long id, so a key that stays the same across passes keeps
        // this title matched to its earlier build.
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

    public final ChannelsTitleModel_ titleResId(int titleResId) {
        onMutation();
        this.titleResId = titleResId;
        return this;
    }

    /**
     * The resource id is stored as given, and equality compares the number rather than the text it
     * names, so two different ids that resolve to identical text still count as a change.
     */
    public final ChannelsTitleModel_ actionTextResId(int actionTextResId) {
        onMutation();
        this.actionTextResId = actionTextResId;
        return this;
    }

    public final ChannelsTitleModel_ hintResId(int hintResId) {
        // The same rule applies to the hint id: any new resource number marks the model as
        // changed.
        onMutation();
        this.hintResId = hintResId;
        return this;
    }

    public final ChannelsTitleModel_ listener(OwnChannelsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelsTitleModel_) || !super.equals(o)) {
            return false;
        }
        ChannelsTitleModel_ that = (ChannelsTitleModel_) o;
        // Objects.equals boxes each int id, which gives the same result as ==, while the listener
        // counts only by its presence.
        return Objects.equals(this.titleResId, that.titleResId) && Objects.equals(this.actionTextResId, that.actionTextResId) && Objects.equals(this.hintResId, that.hintResId) && (this.listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Leaving any field out of this hash would let a late change slip past the pre- and
        // post-bind checks, because those checks compare hashes only.
        return Objects.hash(super.hashCode(), this.titleResId, this.actionTextResId, this.hintResId, this.listener != null);
    }
}
