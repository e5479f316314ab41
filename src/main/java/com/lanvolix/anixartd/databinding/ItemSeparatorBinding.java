/*
 * Binds an item_separator view, which has no child views to look up, so the binding only wraps the
 * root LinearLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemSeparatorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemSeparatorBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static ItemSeparatorBinding bind(@NonNull View view) {
        // The only check is for a null root, which throws NullPointerException with the message
        // "rootView"; a non-null root that is not a LinearLayout throws ClassCastException on the
        // cast below.
        if (view != null) {
            return new ItemSeparatorBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Not attached during inflation; when z is true the view is added to viewGroup afterwards.
        View inflate = layoutInflater.inflate(R.layout.item_separator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
