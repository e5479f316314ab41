/*
 * Binds the discover_discussing layout. inflate builds the view tree detached, adds it to a parent
 * only when asked, and passes it to bind. bind checks that the required recycler child is present
 * and wraps the views in one object. The root LinearLayout fills both rootLayout and
 * discussingContainer, so the two fields refer to the same view.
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

public final class DiscoverDiscussingBinding implements ViewBinding {

    public final LinearLayout discussingContainer;

    public final EpoxyRecyclerView discussingRecycler;

    public final LinearLayout rootLayout;

    public DiscoverDiscussingBinding(LinearLayout linearLayout, LinearLayout linearLayout2, EpoxyRecyclerView epoxyRecyclerView) {
        this.rootLayout = linearLayout;
        this.discussingContainer = linearLayout2;
        this.discussingRecycler = epoxyRecyclerView;
    }

    public static DiscoverDiscussingBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.discussing_recycler_view);
        if (epoxyRecyclerView != null) {
            return new DiscoverDiscussingBinding(linearLayout, linearLayout, epoxyRecyclerView);
        }
        // This runs only when discussing_recycler_view is absent under the root. The message
        // carries the ID's full resource name, not its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.discussing_recycler_view)));
    }

    public static DiscoverDiscussingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverDiscussingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_discussing, viewGroup, false);
        // The view is always inflated with attachToRoot false, so the parent only supplies layout
        // params. Attaching happens here, and a true flag with a null parent throws in addView.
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
