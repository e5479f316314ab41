/*
 * Binds the discover_social_super_menu layout, whose only required child is a recycler under a
 * LinearLayout root. inflate builds the tree detached, attaches it to the parent only when asked,
 * then passes it to bind for the lookup.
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

public final class DiscoverSocialSuperMenuBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final EpoxyRecyclerView socialSuperMenuRecycler;

    public DiscoverSocialSuperMenuBinding(LinearLayout linearLayout, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootLayout = linearLayout;
        this.socialSuperMenuRecycler = epoxyRecyclerView;
    }

    public static DiscoverSocialSuperMenuBinding bind(View view) {
        // The lookup runs before the root cast, so an absent recycler is reported first. A root
        // that is not a LinearLayout fails with ClassCastException only after the recycler is
        // found.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.social_super_menu_recycler_view);
        if (epoxyRecyclerView != null) {
            return new DiscoverSocialSuperMenuBinding((LinearLayout) view, epoxyRecyclerView);
        }
        // With a single required child the ID is fixed, so no variable has to track which lookup
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.social_super_menu_recycler_view)));
    }

    public static DiscoverSocialSuperMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverSocialSuperMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_social_super_menu, viewGroup, false);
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
