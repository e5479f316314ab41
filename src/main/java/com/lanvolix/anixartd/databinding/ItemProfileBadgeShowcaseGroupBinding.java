/*
 * Binds item_profile_badge_showcase_group, whose root is itself a ReorderableGridLayout. No child
 * IDs are checked. bind casts the root and stores it twice, so gridLayout and rootView refer to
 * the same object.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.ReorderableGridLayout;

public final class ItemProfileBadgeShowcaseGroupBinding implements ViewBinding {

    @NonNull
    public final ReorderableGridLayout gridLayout;

    @NonNull
    public final ReorderableGridLayout rootView;

    /**
     * The first parameter becomes rootView and the second becomes gridLayout; bind passes one
     * instance for both.
     */
    public ItemProfileBadgeShowcaseGroupBinding(@NonNull ReorderableGridLayout reorderableGridLayout, @NonNull ReorderableGridLayout reorderableGridLayout2) {
        this.rootView = reorderableGridLayout;
        this.gridLayout = reorderableGridLayout2;
    }

    @NonNull
    public static ItemProfileBadgeShowcaseGroupBinding bind(@NonNull View view) {
        // This null check takes the place of the child lookups in the other bindings. A null view
        // throws with the message "rootView" instead of a missing-ID message.
        if (view != null) {
            // Throws ClassCastException if the inflated root is not a ReorderableGridLayout.
            ReorderableGridLayout reorderableGridLayout = (ReorderableGridLayout) view;
            return new ItemProfileBadgeShowcaseGroupBinding(reorderableGridLayout, reorderableGridLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemProfileBadgeShowcaseGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileBadgeShowcaseGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so the grid itself is what bind casts. When z is true, viewGroup must
        // be non-null for addView.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile_badge_showcase_group, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
