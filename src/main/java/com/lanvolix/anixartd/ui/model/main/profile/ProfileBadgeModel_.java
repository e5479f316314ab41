/*
 * Adds to the profile badge cell model its chained setters, a fixed layout and the equality that
 * Epoxy diffs it by. The setters call onMutation and then write the base class's fields directly,
 * and equals and hashCode read those same fields. Once addTo has recorded the hash, the pre-bind
 * and post-bind checks compare against it. Under Epoxy's debug validation, a field changed after
 * the model is added is therefore reported.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of ProfileBadgeModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ProfileBadgeModel_ extends ProfileBadgeModel implements GeneratedModel<View> {
    /**
     * The layout is fixed to item_profile_badge here, not passed in by the caller.
     */
    public ProfileBadgeModel_() {
        super(R.layout.item_profile_badge);
    }

    /**
     * Returns this class rather than the base type, so setters can follow id in a chain.
     */
    @Override
    public final ProfileBadgeModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * With debug validation on, this throws if the hash differs from the one recorded when the
     * model was added.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * addWithDebugValidation stores the hash that the bind checks compare against, so it has to
     * follow the base addTo.
     */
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
        if (!(o instanceof ProfileBadgeModel_) || !super.equals(o)) {
            return false;
        }
        ProfileBadgeModel_ that = (ProfileBadgeModel_) o;
        // The listener matches on presence only. selectedId is part of equality, so a badge whose
        // selectedId goes from 3 to 5 no longer equals its earlier model even with the same
        // badgeId, and Epoxy rebinds it.
        return (listener == null) == (that.listener == null)
                && badgeId == that.badgeId
                && selectedId == that.selectedId
                && viewType == that.viewType
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(rarity, that.rarity)
                && isHighlighted == that.isHighlighted
                && isHidden == that.isHidden
                && isPinned == that.isPinned
                && isJiggling == that.isJiggling
                && timestamp == that.timestamp
                && Objects.equals(awardType, that.awardType)
                && Objects.equals(customText, that.customText);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, with the listener reduced to a boolean, so
        // equal models give equal hashes.
        return Objects.hash(super.hashCode(), listener != null, badgeId, selectedId, viewType,
                iconUrl, imageUrl, rarity, isHighlighted, isHidden, isPinned, isJiggling, timestamp,
                awardType, customText);
    }

    /**
     * onMutation comes before every write, so that Epoxy's debug validation catches a change to a
     * model already added to a controller.
     */
    public final ProfileBadgeModel_ listener(ProfileBadgeModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ProfileBadgeModel_ badgeId(long badgeId) {
        onMutation();
        this.badgeId = badgeId;
        return this;
    }

    /**
     * selectedId is stored as a long and compared with ==.
     */
    public final ProfileBadgeModel_ selectedId(long selectedId) {
        onMutation();
        this.selectedId = selectedId;
        return this;
    }

    public final ProfileBadgeModel_ viewType(int viewType) {
        onMutation();
        this.viewType = viewType;
        return this;
    }

    public final ProfileBadgeModel_ iconUrl(String iconUrl) {
        onMutation();
        this.iconUrl = iconUrl;
        return this;
    }

    public final ProfileBadgeModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final ProfileBadgeModel_ rarity(String rarity) {
        onMutation();
        this.rarity = rarity;
        return this;
    }

    /**
     * isHighlighted and isHidden both take part in equality, so toggling either one on an existing
     * badge makes Epoxy rebind it.
     */
    public final ProfileBadgeModel_ isHighlighted(boolean isHighlighted) {
        onMutation();
        this.isHighlighted = isHighlighted;
        return this;
    }

    public final ProfileBadgeModel_ isHidden(boolean isHidden) {
        onMutation();
        this.isHidden = isHidden;
        return this;
    }
}
