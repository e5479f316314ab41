/*
 * Makes ErrorResourceModel a concrete Epoxy model for the item_error_resource layout, with
 * chainable setters and value-based equality for its message resource id. A caller sets id and
 * errorResourceId, then adds the model through addTo, which records its hash; the bind hooks later
 * compare the current hash with that record. Because messageResId feeds both equals and hashCode,
 * changing it makes Epoxy's diff rebind the item, and a change made after adding is caught by
 * those checks.
 */
package com.lanvolix.anixartd.ui.model.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ErrorResourceModel_ extends ErrorResourceModel implements GeneratedModel<View> {

    public ErrorResourceModel_() {
      super(R.layout.item_error_resource);
    }

   @Override
    public final ErrorResourceModel_ id(long id) {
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
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorResourceModel_)) {
            return false;
        }
        if (!super.equals(o)) { return false; }

        ErrorResourceModel_ that = (ErrorResourceModel_) o;

        // Reached only when the parent's state already matches, so the message resource id alone
        // decides the result.
        return messageResId == that.messageResId;

    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // The parent hash is scaled before messageResId is added; two models that differ only in
        // resource id therefore hash differently.
        result = 28629151 * result + messageResId;
        return result;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObject, int position) {
      // Fails if the model was mutated after it was added to the controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

    public final ErrorResourceModel_ setErrorResourceId(int textResourceId) {
        // Runs before the write so Epoxy can reject a change made once the model has been added.
        onMutation();
        this.messageResId = textResourceId;
        return this;
    }

    public final ErrorResourceModel_ errorResourceId(int textResourceId) {
        return setErrorResourceId(textResourceId);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and the current hash right after adding; the pre- and post-bind
        // checks compare against this record, so every setter must run before addTo.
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
        return "ErrorResourceModel_{"
                + "errorResourceId=" + messageResId
                + "}"
                + super.toString();
    }

    @Override
    public final ErrorResourceModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
