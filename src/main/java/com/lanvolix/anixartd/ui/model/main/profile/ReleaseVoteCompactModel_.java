/*
 * Provides the compact vote row model's chained setters and the equality that Epoxy diffs it by.
 * myVote is stored in rating and votedAt in date. Together with imageUrl, title and whether a
 * listener is set, these decide equality, so changing a vote from 4 to 5 makes Epoxy rebind the
 * row. The setters call onMutation first, and addTo records the hash that the bind checks compare
 * against.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ReleaseVoteCompactModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ReleaseVoteCompactModel_ extends ReleaseVoteCompactModel implements GeneratedModel<View> {
    /**
     * The layout comes from the caller.
     */
    public ReleaseVoteCompactModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ReleaseVoteCompactModel_ id(long id) {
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

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseVoteCompactModel_) || !super.equals(o)) {
            return false;
        }
        ReleaseVoteCompactModel_ that = (ReleaseVoteCompactModel_) o;
        // rating is compared with Objects.equals. Two rows without a vote (null) therefore still
        // match, and a boxed vote is compared by value rather than by reference.
        return Objects.equals(imageUrl, that.imageUrl) && Objects.equals(title, that.title) && date == that.date
                && Objects.equals(rating, that.rating) && (listener == null) == (that.listener == null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals compares, so the bind checks see a changed vote
        // or date.
        return Objects.hash(super.hashCode(), imageUrl, title, date, rating, listener != null);
    }

    public final ReleaseVoteCompactModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The vote is boxed and may be null. It is stored as given in rating.
     */
    public final ReleaseVoteCompactModel_ myVote(Integer myVote) {
        onMutation();
        this.rating = myVote;
        return this;
    }

    /**
     * votedAt goes into date and is compared with ==.
     */
    public final ReleaseVoteCompactModel_ votedAt(long votedAt) {
        onMutation();
        this.date = votedAt;
        return this;
    }

    public final ReleaseVoteCompactModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Replacing one listener with another does not change equality on its own; only set versus
     * unset does.
     */
    public final ReleaseVoteCompactModel_ listener(ProfileUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
