/*
 * Epoxy tile for a super-menu entry, built from a title, an icon, background and text colour
 * values, four corner radii, a badge flag, a timestamp and a listener, bound through
 * item_super_menu. A controller chains id and these setters before adding the model. addTo keeps
 * the hashCode for debug validation, and the bind hooks check it afterwards. Because equals and
 * hashCode include every attribute, a tile differing in any one of them, even only the timestamp,
 * counts as changed to Epoxy's diff.
 */
package com.lanvolix.anixartd.ui.model.main.discover;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

import java.util.Objects;

/**
 * The generated Epoxy model of SuperMenuModel: the ids and setters that its controllers call. Equality
 * covers those attributes (listeners only by being set), so a changed row is rebound.
 */
public class SuperMenuModel_ extends SuperMenuModel implements GeneratedModel<View> {
    public SuperMenuModel_() {
        super(R.layout.item_super_menu);
    }

    @Override
    public final SuperMenuModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // Checked again after bind returns, so a setter called from inside bind also throws.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo, because the hash recorded here is what handlePreBind and
        // handlePostBind compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(View view) {
        super.unbindView(view);
    }

    public final SuperMenuModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final SuperMenuModel_ iconRes(int iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    public final SuperMenuModel_ backgroundColorRes(int backgroundColorRes) {
        onMutation();
        this.backgroundColorRes = backgroundColorRes;
        return this;
    }

    public final SuperMenuModel_ textColorRes(int textColorRes) {
        onMutation();
        this.textColorRes = textColorRes;
        return this;
    }

    /**
     * Radii are floats compared through Float.equals, which compares bit patterns: 0f and -0f
     * differ, while two NaN values are equal.
     */
    public final SuperMenuModel_ cornerRadiusTopLeft(float cornerRadiusTopLeft) {
        onMutation();
        this.cornerRadiusTopLeft = cornerRadiusTopLeft;
        return this;
    }

    public final SuperMenuModel_ cornerRadiusTopRight(float cornerRadiusTopRight) {
        onMutation();
        this.cornerRadiusTopRight = cornerRadiusTopRight;
        return this;
    }

    public final SuperMenuModel_ cornerRadiusBottomLeft(float cornerRadiusBottomLeft) {
        onMutation();
        this.cornerRadiusBottomLeft = cornerRadiusBottomLeft;
        return this;
    }

    public final SuperMenuModel_ cornerRadiusBottomRight(float cornerRadiusBottomRight) {
        onMutation();
        this.cornerRadiusBottomRight = cornerRadiusBottomRight;
        return this;
    }

    public final SuperMenuModel_ listener(SuperMenuModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final SuperMenuModel_ showBadge(boolean showBadge) {
        onMutation();
        this.showBadge = showBadge;
        return this;
    }

    /**
     * The timestamp takes part in equals and hashCode. Giving a new value, for example 1001
     * instead of 1000, makes an otherwise identical tile count as changed and be rebound.
     */
    public final SuperMenuModel_ timestamp(long timestamp) {
        onMutation();
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuperMenuModel_) || !super.equals(o)) {
            return false;
        }
        SuperMenuModel_ that = (SuperMenuModel_) o;
        // The listener counts only as null or set, so replacing one listener with another leaves
        // equality unchanged, while removing it does not.
        return Objects.equals(this.title, that.title) && Objects.equals(this.iconRes, that.iconRes) && Objects.equals(this.backgroundColorRes, that.backgroundColorRes) && Objects.equals(this.textColorRes, that.textColorRes) && Objects.equals(this.cornerRadiusTopLeft, that.cornerRadiusTopLeft) && Objects.equals(this.cornerRadiusTopRight, that.cornerRadiusTopRight) && Objects.equals(this.cornerRadiusBottomLeft, that.cornerRadiusBottomLeft) && Objects.equals(this.cornerRadiusBottomRight, that.cornerRadiusBottomRight) && (this.listener == null) == (that.listener == null) && Objects.equals(this.showBadge, that.showBadge) && Objects.equals(this.timestamp, that.timestamp);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.title, this.iconRes, this.backgroundColorRes, this.textColorRes, this.cornerRadiusTopLeft, this.cornerRadiusTopRight, this.cornerRadiusBottomLeft, this.cornerRadiusBottomRight, this.listener != null, this.showBadge, this.timestamp);
    }
}
