/*
 * Describes a category banner in the release video list as an Epoxy model with a caller-chosen
 * layout. Title and imageUrl are written straight to fields. bannerId, categoryId, caption,
 * subtitleVisible and the listener pass through the base class setters, and equals reads them back
 * through the matching getters. Every setter calls onMutation before writing, and addTo saves the
 * hash that both bind hooks compare against.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideoBannersUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of ReleaseVideoCategoryBannerModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ReleaseVideoCategoryBannerModel_ extends ReleaseVideoCategoryBannerModel implements GeneratedModel<View> {
    public ReleaseVideoCategoryBannerModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ReleaseVideoCategoryBannerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // A hash mismatch here means a setter ran after the banner was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registration comes first and the hash is saved after it, so later checks measure change
        // from this point.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    /**
     * title and imageUrl are plain fields, so these two setters assign directly.
     */
    public final ReleaseVideoCategoryBannerModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final ReleaseVideoCategoryBannerModel_ imageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Routed through setBannerId, so whatever that base setter does applies here too.
     */
    public final ReleaseVideoCategoryBannerModel_ bannerId(long bannerId) {
        onMutation();
        setBannerId(bannerId);
        return this;
    }

    public final ReleaseVideoCategoryBannerModel_ categoryId(long categoryId) {
        onMutation();
        setCategoryId(categoryId);
        return this;
    }

    public final ReleaseVideoCategoryBannerModel_ caption(String caption) {
        onMutation();
        setCaption(caption);
        return this;
    }

    public final ReleaseVideoCategoryBannerModel_ subtitleVisible(boolean subtitleVisible) {
        onMutation();
        setSubtitleVisible(subtitleVisible);
        return this;
    }

    /**
     * Stored through setListener, and equals later checks only whether getListener returns null.
     */
    public final ReleaseVideoCategoryBannerModel_ listener(ReleaseVideoBannersUiController.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseVideoCategoryBannerModel_) || !super.equals(o)) {
            return false;
        }
        ReleaseVideoCategoryBannerModel_ that = (ReleaseVideoCategoryBannerModel_) o;
        // The long ids and the subtitle flag compare with ==, text fields go through
        // Objects.equals so nulls match, and the listener counts only by presence.
        return Objects.equals(this.title, that.title) && Objects.equals(this.imageUrl, that.imageUrl)
                && getBannerId() == that.getBannerId() && getCategoryId() == that.getCategoryId()
                && Objects.equals(getCaption(), that.getCaption()) && getSubtitleVisible() == that.getSubtitleVisible()
                && (getListener() == null) == (that.getListener() == null);
    }

    @Override
    public final int hashCode() {
        // Hashes only the base value, title and imageUrl. Because equals also requires those to
        // match, equal banners still hash alike. Two banners with the same title and imageUrl but
        // different categoryId share a hash yet are unequal.
        return Objects.hash(super.hashCode(), this.title, this.imageUrl);
    }
}
