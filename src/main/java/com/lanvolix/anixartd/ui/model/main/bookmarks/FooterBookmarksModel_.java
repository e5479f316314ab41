/*
 * Epoxy model whose constructor passes its int argument straight to the parent. Its listener has
 * the search controller's Listener type and is the only field with a setter here. The tab and
 * inner tab strings are read for equality, hashing and the debug string. As in the other models,
 * setting a value calls onMutation first, and the pre- and post-bind hooks check that the hash has
 * not changed since the model was added.
 */
package com.lanvolix.anixartd.ui.model.main.bookmarks;

import android.view.View;
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FooterBookmarksModel_ extends FooterBookmarksModel implements GeneratedModel<View> {
    @Override
    public final FooterBookmarksModel_ id(long j) {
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

    public FooterBookmarksModel_(int number) {
        super(number);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FooterBookmarksModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FooterBookmarksModel_ footerBookmarksModel_ = (FooterBookmarksModel_) obj;
        // Only the listener's presence matters, so a new listener object alone never makes two
        // models differ.
        if ((this.listener == null) != (footerBookmarksModel_.listener == null)) {
            return false;
        }
        String str = this.tab;
        // Both tab strings are compared null-safely, and two nulls match.
        if (str == null ? footerBookmarksModel_.tab != null : !str.equals(footerBookmarksModel_.tab)) {
            return false;
        }
        String str2 = this.innerTab;
        if (str2 == null ? footerBookmarksModel_.innerTab != null : !str2.equals(footerBookmarksModel_.innerTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151) + (this.listener != null ? 1 : 0);
        String str = this.tab;
        // The tab and inner tab hashes are folded in with a factor of 31 between them, matching
        // the fields that equals reads.
        int f = (result * 31) + (str != null ? str.hashCode() : 0);
        return (f * 31) + (this.innerTab != null ? this.innerTab.hashCode() : 0);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FooterBookmarksModel_{listener=");
        builder.append(this.listener);
        builder.append(", selectedTab=");
        builder.append(this.tab);
        builder.append(", selectedInnerTab=");
        builder.append(this.innerTab);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final FooterBookmarksModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public final FooterBookmarksModel_ listener(SearchUiController.Listener listener) {
        // Called before the write, so a model already in a controller throws instead of changing
        // underneath Epoxy's diff.
        onMutation();
        this.listener = listener;
        return this;
    }
}
