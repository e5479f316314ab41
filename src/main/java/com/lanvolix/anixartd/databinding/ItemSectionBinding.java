/*
 * Binds an item_section view and exposes only its root LinearLayout. bind checks that the name and
 * show_all TextViews exist but keeps a reference to neither of them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemSectionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemSectionBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View view) {
        int i = R.id.name;
        // i is updated before each lookup, so a missing show_all reports R.id.show_all while a
        // missing name reports R.id.name, which is checked first.
        if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
            i = R.id.show_all;
            if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                return new ItemSectionBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true the view is added to viewGroup, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_section, viewGroup, false);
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
