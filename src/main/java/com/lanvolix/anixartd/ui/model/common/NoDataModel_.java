/*
 * Makes NoDataModel a concrete Epoxy model for the no_data_model layout, seeding left, right and
 * bottom padding and horizontally centred gravity when built. This class offers setters only for
 * paddingTop and gravity, and each calls onMutation before writing. All four paddings and gravity
 * take part in equals and hashCode, so any change to them counts as a new model in Epoxy's diff
 * and in the add-time hash check run by the bind hooks.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.Gravity;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class NoDataModel_ extends NoDataModel implements GeneratedModel<View> {

    public NoDataModel_() {
      super(R.layout.no_data_model);
      // Defaults for a fresh instance; paddingTop is not set here, so it starts at whatever the
      // parent holds.
      paddingLeft = 16.0F;
      paddingRight = 16.0F;
      paddingBottom = 24.0F;
      // Default gravity; the gravity setter below can replace it before the model is added.
      gravity = Gravity.CENTER_HORIZONTAL;
    }
   @Override
    public final NoDataModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(View viewObject) {
        super.unbindView(viewObject);
    }

    @Override
    public final void handlePostBind(View viewObject, int position) {
      // Fails if the model was mutated while it was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoDataModel_)) {
            return false;
        }
        if (!super.equals(o)) { return false; }

        NoDataModel_ that = (NoDataModel_) o;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f is unequal to -0.0f.
        if (Float.compare(that.paddingLeft, paddingLeft) != 0) {
            return false;
        }

        if (Float.compare(that.paddingTop, paddingTop) != 0) {
            return false;
        }

        if (Float.compare(that.paddingRight, paddingRight) != 0) {
            return false;
        }

        if (Float.compare(that.paddingBottom, paddingBottom) != 0) {
            return false;
        }

        return gravity == that.gravity;

    }

    @Override
    public final int hashCode() { 
        int result = super.hashCode();
        // A value that compares equal to 0.0f, which includes -0.0f, contributes 0; any other
        // value contributes its bit pattern, so the default 16.0f adds
        // Float.floatToIntBits(16.0f).
        result = 28629151 * result + (paddingLeft != +0.0f ? Float.floatToIntBits(paddingLeft) : 0);
        result = 31 * result + (paddingTop != +0.0f ? Float.floatToIntBits(paddingTop) : 0);
        result = 31 * result + (paddingRight != +0.0f ? Float.floatToIntBits(paddingRight) : 0);
        result = 31 * result + (paddingBottom != +0.0f ? Float.floatToIntBits(paddingBottom) : 0);
        // gravity is an int and is added as is.
        result = 31 * result + gravity;
        return result;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObject, int position) {
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void onVisibilityStateChanged(int position, View viewObject) {
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View viewObject) {
    }

    @Override
    public final String toString() {
        return "NoDataModel_{"
                + "paddingStart=" + paddingLeft
                + ", paddingTop=" + paddingTop
                + ", paddingEnd=" + paddingRight
                + ", paddingBottom=" + paddingBottom
                + ", gravity=" + gravity
                + "}"
                + super.toString();
    }

    @Override
    public final NoDataModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final NoDataModel_ paddingTop(float paddingTop) {
        // Called before the write so Epoxy can flag a change made after the model was added.
        onMutation();
        this.paddingTop = paddingTop;
        return this;
    }

    public final NoDataModel_ gravity(int gravity) {
        // Same pattern as paddingTop: mutation check first, then the write, then this for
        // chaining.
        onMutation();
        this.gravity = gravity;
        return this;
    }
}
