/*
 * Binds the discover_comments_week layout: its LinearLayout root, stored both as rootView and as
 * container, and one EpoxyRecyclerView. bind casts the root and then makes a single lookup for
 * comments_week_recycler_view. If that view is absent, a NullPointerException names its ID.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class DiscoverCommentsWeekBinding implements ViewBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;

    public DiscoverCommentsWeekBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.recyclerView = epoxyRecyclerView;
    }

    @NonNull
    public static DiscoverCommentsWeekBinding bind(@NonNull View view) {
        // The cast comes first, so a root of another type throws ClassCastException before the
        // lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        // With only one lookup no tracking variable is needed; the same ID constant is reused in
        // the throw below.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.comments_week_recycler_view);
        if (epoxyRecyclerView != null) {
            // The first two arguments are the same cast root, so container and rootView refer to
            // one view.
            return new DiscoverCommentsWeekBinding(linearLayout, linearLayout, epoxyRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.comments_week_recycler_view)));
    }

    @NonNull
    public static DiscoverCommentsWeekBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DiscoverCommentsWeekBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind gets the layout root. When z is true, viewGroup must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.discover_comments_week, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
