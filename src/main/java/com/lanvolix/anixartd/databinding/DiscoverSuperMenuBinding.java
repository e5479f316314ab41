/*
 * Binds the discover_super_menu layout, exposing its LinearLayout root and one required recycler.
 * Both inflate overloads end in bind, which throws rather than returning a partly filled binding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class DiscoverSuperMenuBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final EpoxyRecyclerView superMenuRecycler;

    public DiscoverSuperMenuBinding(LinearLayout linearLayout, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootLayout = linearLayout;
        this.superMenuRecycler = epoxyRecyclerView;
    }

    public static DiscoverSuperMenuBinding bind(View view) {
        // The root is cast before the lookup, so a root of the wrong type throws
        // ClassCastException even when the recycler exists.
        LinearLayout linearLayout = (LinearLayout) view;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.super_menu_recycler_view);
        if (epoxyRecyclerView != null) {
            return new DiscoverSuperMenuBinding(linearLayout, epoxyRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.super_menu_recycler_view)));
    }

    public static DiscoverSuperMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverSuperMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false and added by hand when z is true. A true
        // flag with a null parent therefore throws in addView.
        View inflate = layoutInflater.inflate(R.layout.discover_super_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
