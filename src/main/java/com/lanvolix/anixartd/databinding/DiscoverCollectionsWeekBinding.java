/*
 * Binds the discover_collections_week layout, giving typed access to its LinearLayout root, an
 * EpoxyRecyclerView and a show-more TextView. bind casts the root first, then looks up the
 * recycler view and the text view in that order. It throws with the name of the first missing ID.
 * The root is stored twice, as rootView and as container.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class DiscoverCollectionsWeekBinding implements ViewBinding {

    /**
     * When built by bind this is always the same object as rootView, since both constructor
     * arguments are the cast root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView showMore;

    public DiscoverCollectionsWeekBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.recyclerView = epoxyRecyclerView;
        this.showMore = textView;
    }

    @NonNull
    public static DiscoverCollectionsWeekBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        int i2 = R.id.collections_week_recycler_view;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i2);
        if (epoxyRecyclerView != null) {
            i2 = R.id.collections_week_show_more;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                // linearLayout is passed for both rootView and container, so changes made through
                // either field affect the same view.
                return new DiscoverCollectionsWeekBinding(linearLayout, linearLayout, epoxyRecyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DiscoverCollectionsWeekBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DiscoverCollectionsWeekBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as this layout's root. When z is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.discover_collections_week, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
