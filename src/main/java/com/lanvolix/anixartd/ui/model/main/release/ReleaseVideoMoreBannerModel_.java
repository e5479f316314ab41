/*
 * Models a banner tile of the release video list for Epoxy, keyed by a text id. It carries only
 * bannerId and a listener, both stored through base class setters. The setters call onMutation
 * first, addTo saves the hash, and the bind hooks recheck it.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideoBannersUiController;

/**
 * The generated Epoxy model of ReleaseVideoMoreBannerModel: the id and setters that its controller calls. Equality
 * covers bannerId (the listener only by being set), so a changed tile is rebound.
 */
public class ReleaseVideoMoreBannerModel_ extends ReleaseVideoMoreBannerModel implements GeneratedModel<View> {

    @Override
    public final ReleaseVideoMoreBannerModel_ id(CharSequence id) {
        // Only the text-key id overload is overridden here, so chaining keeps this model's type
        // only when a CharSequence id is used.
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

    public final ReleaseVideoMoreBannerModel_ bannerId(long bannerId) {
        onMutation();
        setBannerId(bannerId);
        return this;
    }

    public final ReleaseVideoMoreBannerModel_ listener(ReleaseVideoBannersUiController.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseVideoMoreBannerModel_) || !super.equals(o)) {
            return false;
        }
        ReleaseVideoMoreBannerModel_ that = (ReleaseVideoMoreBannerModel_) o;
        // bannerId compares by value, and the listener only by whether one is set.
        return getBannerId() == that.getBannerId() && (getListener() == null) == (that.getListener() == null);
    }

    @Override
    public final int hashCode() {
        // Spells out the 31-based combination. With a base hash h, bannerId 5 and a listener set,
        // the result is 31 * (31h + 5) + 1, that is 961h + 156.
        return 31 * (31 * super.hashCode() + Long.hashCode(getBannerId())) + (getListener() != null ? 1 : 0);
    }
}
