/*
 * Epoxy row for a comment in the discover section, inflating item_discover_comment. It holds a
 * badge id and type, login, avatar URL, timestamp and a CommentWeekUiController listener. The
 * caller chains id(long) and these setters and then adds the model; its hash is recorded at addTo
 * and compared before and after binding.
 */
package com.lanvolix.anixartd.ui.model.main.discover;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.discover.CommentWeekUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of CommentModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class CommentModel_ extends CommentModel implements GeneratedModel<View> {
    /**
     * This class shares the CommentModel_ name with the one in the comments package but is a
     * separate class with its own layout and fields; imports decide which one a file uses.
     */
    public CommentModel_() {
        super(R.layout.item_discover_comment);
    }

    @Override
    public final CommentModel_ id(long id) {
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
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    /**
     * badgeId and badgeType are boxed, so null means no value and compares unequal to any number
     * in equals.
     */
    public final CommentModel_ badgeId(Long badgeId) {
        onMutation();
        this.badgeId = badgeId;
        return this;
    }

    public final CommentModel_ badgeType(Integer badgeType) {
        onMutation();
        this.badgeType = badgeType;
        return this;
    }

    public final CommentModel_ login(String login) {
        onMutation();
        this.login = login;
        return this;
    }

    public final CommentModel_ avatarUrl(String avatarUrl) {
        onMutation();
        this.avatarUrl = avatarUrl;
        return this;
    }

    public final CommentModel_ listener(CommentWeekUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * timestamp is a long compared by value, so a model rebuilt with a newer time, say 1000 and
     * then 1060, is unequal and gets rebound.
     */
    public final CommentModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommentModel_) || !super.equals(o)) {
            return false;
        }
        CommentModel_ that = (CommentModel_) o;
        // Only whether a listener is set counts, so a fresh listener on each rebuild does not by
        // itself force the row to rebind.
        return Objects.equals(this.badgeId, that.badgeId) && Objects.equals(this.badgeType, that.badgeType) && Objects.equals(this.login, that.login) && Objects.equals(this.avatarUrl, that.avatarUrl) && (this.listener == null) == (that.listener == null) && Objects.equals(this.timestamp, that.timestamp);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.badgeId, this.badgeType, this.login, this.avatarUrl, this.listener != null, this.timestamp);
    }
}
