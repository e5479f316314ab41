/*
 * Binds an item_space view and keeps its root as a plain View, with no cast and no child lookups,
 * so any root type the layout declares is accepted.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemSpaceBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public ItemSpaceBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static ItemSpaceBinding bind(@NonNull View view) {
        // A null root throws NullPointerException with the message "rootView"; otherwise the view
        // is wrapped as it is.
        if (view != null) {
            return new ItemSpaceBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSpaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true the view is added to viewGroup, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_space, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
