/*
 * Holds the state of a group of child models kept in a ModelGroupHolder: a selected tab index,
 * five flags, a Theme, a second index and a listener. The child list goes to the parent at
 * construction. This class adds chained setters that call onMutation, the addTo registration that
 * records a hash, and checks before and after bind that throw if that hash has changed. equals and
 * hashCode over the same fields tell Epoxy whether the group needs rebinding.
 */
package com.lanvolix.anixartd.ui.model.main.profile;

import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController;
import com.lanvolix.anixartd.database.entity.profile.Theme;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;

import java.util.List;

public class ProfileHeaderMiddleModelGroup_ extends ProfileHeaderMiddleModelGroup implements GeneratedModel<ModelGroupHolder> {

    /**
     * The list is handed unchanged to the parent constructor.
     */
    public ProfileHeaderMiddleModelGroup_(List list) {
        super(list);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public final void II11Il11(ModelGroupHolder modelGroupHolder) {
    }

    @Override
    public final ProfileHeaderMiddleModelGroup_ id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Delegates to the parent unbind, so its cleanup still runs for the group holder.
     */
    @Override
    public final void unbind(ModelGroupHolder modelGroupHolder) {
        super.unbind(modelGroupHolder);
    }

    /**
     * Throws if a setter ran during bind, because the hash then differs from the one recorded at
     * addTo.
     */
    @Override
    public final void handlePostBind(ModelGroupHolder modelGroupHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Checks the five leading fields together first. It then checks theme through Theme.equals,
     * with null matching null, then primaryIndex and isCollapsed. Last, it checks the listener
     * only by null-ness. Any mismatch returns false, and a new listener instance on its own never
     * causes a rebind.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileHeaderMiddleModelGroup_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProfileHeaderMiddleModelGroup_ profileHeaderMiddleModelGroup_ = (ProfileHeaderMiddleModelGroup_) obj;
        if (this.selectedTab == profileHeaderMiddleModelGroup_.selectedTab && this.isExpandable == profileHeaderMiddleModelGroup_.isExpandable && this.showFirstRow == profileHeaderMiddleModelGroup_.showFirstRow && this.isSecondRowHidden == profileHeaderMiddleModelGroup_.isSecondRowHidden && this.isEditMode == profileHeaderMiddleModelGroup_.isEditMode) {
            if (this.theme == null ? profileHeaderMiddleModelGroup_.theme != null : !this.theme.equals(profileHeaderMiddleModelGroup_.theme)) {
                return false;
            }
            if (this.primaryIndex == profileHeaderMiddleModelGroup_.primaryIndex && this.isCollapsed == profileHeaderMiddleModelGroup_.isCollapsed) {
                if ((this.listener == null) == (profileHeaderMiddleModelGroup_.listener == null)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((((((((super.hashCode() * 28629151) + this.selectedTab) * 31) + (this.isExpandable ? 1 : 0)) * 31) + (this.showFirstRow ? 1 : 0)) * 31) + (this.isSecondRowHidden ? 1 : 0)) * 31) + (this.isEditMode ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.theme != null ? this.theme.hashCode() : 0)) * 31;
        // isCollapsed is multiplied by 31 once before the listener bit is added, so flipping it
        // from false to true raises the hash by exactly 31.
        hashCode = (((hashCode + this.primaryIndex) * 31) + (this.isCollapsed ? 1 : 0)) * 31;
        return hashCode + (this.listener != null ? 1 : 0);
    }

    /**
     * Runs before bind and throws if the model changed after addTo.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder modelGroupHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Adds the group to the controller and then arms the debug check with the current hash;
     * setters called after this point fail in onMutation or in the bind checks.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Both visibility callbacks are empty.
     */
    @Override
    public final void onVisibilityStateChanged(int i, ModelGroupHolder modelGroupHolder) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, ModelGroupHolder modelGroupHolder) {
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProfileHeaderMiddleModelGroup_{contentTabIndex=");
        stringBuilder.append(this.selectedTab);
        stringBuilder.append(", empty=");
        stringBuilder.append(this.isExpandable);
        stringBuilder.append(", statsHidden=");
        stringBuilder.append(this.showFirstRow);
        stringBuilder.append(", countsHidden=");
        stringBuilder.append(this.isSecondRowHidden);
        stringBuilder.append(", ownProfile=");
        stringBuilder.append(this.isEditMode);
        stringBuilder.append(", theme=");
        stringBuilder.append(this.theme);
        stringBuilder.append(", pinnedSectionId=");
        stringBuilder.append(this.primaryIndex);
        stringBuilder.append(", badgeReordering=");
        stringBuilder.append(this.isCollapsed);
        stringBuilder.append(", ");
        stringBuilder.append("listener=");
        stringBuilder.append(this.listener);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    /**
     * Sets a string-keyed Epoxy id; the narrowed return type keeps a setter chain on this class.
     */
    @Override
    public final ProfileHeaderMiddleModelGroup_ id(CharSequence key) {
        super.id(key);
        return this;
    }










    /**
     * Every setter calls onMutation before writing, so Epoxy can reject edits to a model that has
     * already been added, and returns this for chaining.
     */
    public final ProfileHeaderMiddleModelGroup_ selectedTab(int selectedTab) {
        onMutation();
        this.selectedTab = selectedTab;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ showFirstRow(boolean showFirstRow) {
        onMutation();
        this.showFirstRow = showFirstRow;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ isSecondRowHidden(boolean isSecondRowHidden) {
        onMutation();
        this.isSecondRowHidden = isSecondRowHidden;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ isEditMode(boolean isEditMode) {
        onMutation();
        this.isEditMode = isEditMode;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ isExpandable(boolean isExpandable) {
        onMutation();
        this.isExpandable = isExpandable;
        return this;
    }

    /**
     * Equality of theme relies on Theme.equals, so passing an equal but distinct Theme object does
     * not mark the model as changed.
     */
    public final ProfileHeaderMiddleModelGroup_ theme(Theme theme) {
        onMutation();
        this.theme = theme;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ primaryIndex(int primaryIndex) {
        onMutation();
        this.primaryIndex = primaryIndex;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ isCollapsed(boolean isCollapsed) {
        onMutation();
        this.isCollapsed = isCollapsed;
        return this;
    }

    public final ProfileHeaderMiddleModelGroup_ listener(ProfileUiController.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }
}
