/*
 * Makes ErrorSectionModel a concrete Epoxy model for the item_error_section layout, with equality
 * and hashing that include its message resource id. The model is given an id, added through addTo,
 * which records its hash, and is checked against that hash just before and just after binding. A
 * different messageResId makes two instances unequal, so Epoxy's diff treats the item as changed.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ErrorSectionModel_ extends ErrorSectionModel implements GeneratedModel<View> {

    public ErrorSectionModel_() {
      super(R.layout.item_error_section);
    }

   @Override
    public final ErrorSectionModel_ id(long id) {
        // Narrows the return type so id can be chained in a builder call.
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
        if (!(o instanceof ErrorSectionModel_)) {
            return false;
        }
        if (!super.equals(o)) { return false; }

        ErrorSectionModel_ that = (ErrorSectionModel_) o;

        // Equal only when both the parent's state and messageResId match, so a new message
        // resource triggers a rebind.
        return messageResId == that.messageResId;

    }

    @Override
    public final int hashCode() { 
        int result = super.hashCode();
        // The resource id is added after scaling the parent hash, so it changes the hash recorded
        // at add time.
        result = 28629151 * result + messageResId;
        return result;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObject, int position) {
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the add-time hash that the bind hooks later compare against.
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
        return "ErrorSectionModel_{"
                + "textResourceId=" + messageResId
                + "}"
                + super.toString();
    }
}
