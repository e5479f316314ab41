/*
 * Represents one screenshot in a release's screenshot list as an Epoxy model with a caller-chosen
 * layout. The image URL goes through the base setImageUrl and is read back with getImageUrl in
 * equals and hashCode, while the listener is a plain field. Both setters run onMutation first, and
 * addTo saves the hash that the bind hooks recheck.
 */
package com.lanvolix.anixartd.ui.model.main.release;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseScreenshotsUiController;

import java.util.Objects;

/**
 * The generated Epoxy model of ScreenshotModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class ScreenshotModel_ extends ScreenshotModel implements GeneratedModel<View> {
    public ScreenshotModel_(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final ScreenshotModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // A changed imageUrl or listener after addTo shows up here as a hash mismatch.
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
     * Only the listener's presence matters to equals, so a new listener object alone does not make
     * the model unequal.
     */
    public final ScreenshotModel_ listener(ReleaseScreenshotsUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ScreenshotModel_ imageUrl(String imageUrl) {
        onMutation();
        setImageUrl(imageUrl);
        return this;
    }

    @Override
    public final ScreenshotModel_ id(CharSequence key) {
        // Text-key overload of id, returning this type for chaining.
        super.id(key);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScreenshotModel_) || !super.equals(o)) {
            return false;
        }
        ScreenshotModel_ that = (ScreenshotModel_) o;
        // Two screenshots are equal when they have the same image URL and a listener on both sides
        // or on neither.
        return (this.listener == null) == (that.listener == null)
                && Objects.equals(getImageUrl(), that.getImageUrl());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.listener != null, getImageUrl());
    }
}
