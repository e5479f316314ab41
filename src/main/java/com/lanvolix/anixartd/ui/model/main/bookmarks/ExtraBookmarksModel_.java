/*
 * Epoxy model inflated from item_extra_bookmarks that holds a listener, a total count, a sort type
 * and a tab name. The constructor starts with sort type 1 and an empty tab name. Each fluent
 * setter calls onMutation before writing, so a model already added to a controller rejects the
 * change. equals and hashCode compare all four fields, the listener only by presence, and the bind
 * hooks use the hash to detect changes made after adding.
 */
package com.lanvolix.anixartd.ui.model.main.bookmarks;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvolix.anixartd.R;

public class ExtraBookmarksModel_ extends ExtraBookmarksModel implements GeneratedModel<View> {
    @Override
    public final ExtraBookmarksModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(View obj) {
        super.unbindView(obj);
    }

    @Override
    public final void handlePostBind(View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, View obj) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, View obj) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, View obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public ExtraBookmarksModel_() {
        super(R.layout.item_extra_bookmarks);
        // These defaults are written after the parent constructor, so a model built without any
        // setter still has a non-null tab name and sort type 1.
        this.sortType = 1;
        this.tabName = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtraBookmarksModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ExtraBookmarksModel_ extraBookmarksModel_ = (ExtraBookmarksModel_) obj;
        // Listener presence, count and sort type are checked before the string, which is then
        // compared null-safely.
        if ((this.listener == null) != (extraBookmarksModel_.listener == null) || this.totalCount != extraBookmarksModel_.totalCount || this.sortType != extraBookmarksModel_.sortType) {
            return false;
        }
        String str = this.tabName;
        if (str == null ? extraBookmarksModel_.tabName != null : !str.equals(extraBookmarksModel_.tabName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151) + (this.listener != null ? 1 : 0);
        long j = this.totalCount;
        // The long count is folded into an int by XORing its high and low halves. For example,
        // 2^32 + 5 has low half 5 and high half 1, and 5 XOR 1 gives 4.
        int f = ((result * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        return ((f + this.sortType) * 31) + (this.tabName != null ? this.tabName.hashCode() : 0);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExtraBookmarksModel_{listener=");
        builder.append(this.listener);
        builder.append(", totalCount=");
        builder.append(this.totalCount);
        builder.append(", selectedSort=");
        builder.append(this.sortType);
        builder.append(", selectedInnerTab=");
        builder.append(this.tabName);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final ExtraBookmarksModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final ExtraBookmarksModel_ totalCount(long totalCount) {
        onMutation();
        // Any long is accepted; no range is checked here.
        this.totalCount = totalCount;
        return this;
    }

    public final ExtraBookmarksModel_ tabName(String tabName) {
        onMutation();
        // A null tab name is allowed and counts as equal only to another null.
        this.tabName = tabName;
        return this;
    }

    public final ExtraBookmarksModel_ listener(ExtraBookmarksModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public final ExtraBookmarksModel_ sortType(int sortType) {
        onMutation();
        this.sortType = sortType;
        return this;
    }
}
