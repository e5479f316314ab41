/*
 * Models one friend row in an Epoxy list on top of FriendModel, adding id chaining, value
 * equality, hashing and the lifecycle hooks Epoxy calls. Epoxy diffs rows with equals and
 * hashCode, so every displayed field is compared one by one: strings, Long and Integer
 * null-safely, primitives directly, and the listener only by whether it is set. addTo registers
 * the model with the controller and takes the debug snapshot. handlePreBind and handlePostBind
 * then check that snapshot, so fields must be set before adding and left alone afterwards.
 */
package com.lanvolix.anixartd.ui.model.main.profile.friends;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FriendModel_ extends FriendModel implements GeneratedModel<View> {
    /**
     * Overrides Epoxy's id(long) only to narrow the return type, so a call like new
     * FriendModel_(layout).id(7) keeps chaining on FriendModel_.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final FriendModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The layout resource comes from the caller and goes straight to FriendModel; no default
     * layout is picked here.
     */
    public FriendModel_(int layoutRes) {
        super(layoutRes);
    }

    // Unbinds the view through the superclass's View overload.
    @Override
    public final void unbind(View viewObj) {
        super.unbindView(viewObj);
    }

    // Verifies that the model was not changed while binding.
    @Override
    public final void handlePostBind(View viewObj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test means a plain FriendModel or any other subclass is never equal.
        // super.equals compares the base model state before any field here is read.
        if (!(o instanceof FriendModel_) || !super.equals(o)) {
            return false;
        }
        FriendModel that = (FriendModel_) o;
        String str = this.name;
        if (str == null ? that.name != null : !str.equals(that.name)) {
            return false;
        }
        String str2 = this.avatarUrl;
        if (str2 == null ? that.avatarUrl != null : !str2.equals(that.avatarUrl)) {
            return false;
        }
        // Primitive fields are compared with != because they cannot be null.
        if (this.online != that.online || this.friendCount != that.friendCount) {
            return false;
        }
        Long l = this.animationId;
        if (l == null ? that.animationId != null : !l.equals(that.animationId)) {
            return false;
        }
        String str3 = this.subtitle;
        if (str3 == null ? that.subtitle != null : !str3.equals(that.subtitle)) {
            return false;
        }
        Integer num = this.animationType;
        if (num == null ? that.animationType != null : !num.equals(that.animationType)) {
            return false;
        }
        String str4 = this.animationUrl;
        if (str4 == null ? that.animationUrl != null : !str4.equals(that.animationUrl)) {
            return false;
        }
        if (this.hasBadge != that.hasBadge || this.selected != that.selected) {
            return false;
        }
        // The listener counts only by presence. Two models with different non-null listeners are
        // equal, so a fresh listener object on each rebuild does not register as a change, while
        // adding or removing one does.
        boolean z9 = this.listener == null;
        if ((that.listener == null) == z9) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the base hash times a constant, then folds in each field as result * 31 +
        // fieldHash, with null objects adding 0.
        int result = super.hashCode() * 28629151;
        String str = this.name;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.avatarUrl;
        // Booleans add 1 or 0 and friendCount adds its raw value. For example, with online true
        // and friendCount 3, the running value r becomes ((r * 31 + 1) * 31 + 3) * 31.
        int result3 = (((result2 + (str2 != null ? str2.hashCode() : 0)) * 31 + (this.online ? 1 : 0)) * 31 + this.friendCount) * 31;
        Long l = this.animationId;
        int result4 = (result3 + (l != null ? l.hashCode() : 0)) * 31;
        String str3 = this.subtitle;
        int result5 = (result4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.animationType;
        int result6 = (result5 + (num != null ? num.hashCode() : 0)) * 31;
        String str4 = this.animationUrl;
        // The listener adds only 1 or 0, matching equals, which looks at nullness alone.
        return (((result6 + (str4 != null ? str4.hashCode() : 0)) * 31 + (this.hasBadge ? 1 : 0)) * 31 + (this.selected ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    // Verifies that the model was not changed between being added and being bound.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View viewObj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    // Adds this model to the controller.
    @Override
    public final void addTo(EpoxyController controller) {
        // The base addTo runs first and registers the model. addWithDebugValidation then records
        // the state that handlePreBind and handlePostBind compare against later.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    // Visibility state changes are not handled.
    @Override
    public final void onVisibilityStateChanged(int visibilityState, View viewObj) {
    }

    /**
     * Same effect as id(long), offered under a setter name, and it still returns this for
     * chaining.
     */
    public final FriendModel_ setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Visibility percentages are ignored; the row does nothing when it scrolls in or out of view.
     */
    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, View viewObj) {
    }

    @Override
    public final String toString() {
        return "FriendModel_{login=" + this.name + ", avatar=" + this.avatarUrl + ", online=" + this.online + ", friendsCount=" + this.friendCount + ", badgeId=" + this.animationId + ", badgeName=" + this.subtitle + ", badgeType=" + this.animationType + ", badgeUrl=" + this.animationUrl + ", verified=" + this.hasBadge + ", social=" + this.selected + ", listener=" + this.listener + "}" + super.toString();
    }
}
