/*
 * Epoxy row for one profile vote in the item_profile_vote layout, holding a media id, a title,
 * text, an image, an animation mode and URL, two display flags, a vote type and a listener. The
 * Kotlin builder profileVote creates it and runs the block, where the setters are chained before
 * the model is added. addTo records its hash and the bind hooks compare it again, so under debug
 * validation any later change to a compared value is reported.
 */
package com.lanvolix.anixartd.ui.model.main.comments;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileVoteModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileVoteModel_ extends ProfileVoteModel implements GeneratedModel<View> {
    public ProfileVoteModel_() {
        super(R.layout.item_profile_vote);
    }

    /**
     * Only the long id is overridden, so chaining after id(long) keeps access to these setters.
     */
    @Override
    public final ProfileVoteModel_ id(long id) {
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

    public final ProfileVoteModel_ mediaId(Long mediaId) {
        onMutation();
        this.mediaId = mediaId;
        return this;
    }

    /**
     * title has no field here. It is written through setBadgeName and read back with getBadgeName
     * in equals and hashCode, so a new title still counts as a change.
     */
    public final ProfileVoteModel_ title(String title) {
        onMutation();
        setBadgeName(title);
        return this;
    }

    public final ProfileVoteModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public final ProfileVoteModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * animationMode is a boxed Integer, so equals treats null and 0 as different values.
     */
    public final ProfileVoteModel_ animationMode(Integer animationMode) {
        onMutation();
        this.animationMode = animationMode;
        return this;
    }

    public final ProfileVoteModel_ animationUrl(String animationUrl) {
        onMutation();
        this.animationUrl = animationUrl;
        return this;
    }

    public final ProfileVoteModel_ showCounter(boolean showCounter) {
        onMutation();
        this.showCounter = showCounter;
        return this;
    }

    public final ProfileVoteModel_ listener(ProfileVoteModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ProfileVoteModel_ showIndicator(boolean showIndicator) {
        onMutation();
        this.showIndicator = showIndicator;
        return this;
    }

    public final ProfileVoteModel_ voteType(int voteType) {
        onMutation();
        this.voteType = voteType;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileVoteModel_) || !super.equals(o)) {
            return false;
        }
        ProfileVoteModel_ that = (ProfileVoteModel_) o;
        // The listener counts by presence only and everything else by value; the badge name is
        // read through its getter because title stores it in the base class. Example: the same
        // mediaId 7 and text, but showIndicator true against false, makes the models unequal.
        return Objects.equals(this.mediaId, that.mediaId) && Objects.equals(this.text, that.text) && Objects.equals(this.imageUrl, that.imageUrl) && Objects.equals(this.animationMode, that.animationMode) && Objects.equals(this.animationUrl, that.animationUrl) && Objects.equals(this.showCounter, that.showCounter) && (this.listener == null) == (that.listener == null) && Objects.equals(this.showIndicator, that.showIndicator) && Objects.equals(this.voteType, that.voteType) && Objects.equals(getBadgeName(), that.getBadgeName());
    }

    @Override
    public final int hashCode() {
        // Uses the same values as equals, so equal models hash alike and the pre- and post-bind
        // checks catch any setter call that changes a compared value.
        return Objects.hash(super.hashCode(), this.mediaId, this.text, this.imageUrl, this.animationMode, this.animationUrl, this.showCounter, this.listener != null, this.showIndicator, this.voteType, getBadgeName());
    }
}
