/*
 * Binds the discover_interesting layout, which needs two children under its LinearLayout root: a
 * recycler and a skeleton layout. Both inflate overloads end in bind, so every entry point runs
 * the same checks. bind throws rather than returning a partly filled binding. The root is stored
 * as both rootLayout and interestingContainer.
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

public final class DiscoverInterestingBinding implements ViewBinding {

    public final LinearLayout interestingContainer;

    public final EpoxyRecyclerView interestingRecycler;

    public final LinearLayout interestingSkeleton;

    public final LinearLayout rootLayout;

    public DiscoverInterestingBinding(LinearLayout linearLayout, LinearLayout linearLayout2, EpoxyRecyclerView epoxyRecyclerView, LinearLayout linearLayout3) {
        this.rootLayout = linearLayout;
        this.interestingContainer = linearLayout2;
        this.interestingRecycler = epoxyRecyclerView;
        this.interestingSkeleton = linearLayout3;
    }

    public static DiscoverInterestingBinding bind(View view) {
        // The root is cast before any child lookup, so a root of another type throws
        // ClassCastException first.
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds the ID of the lookup in progress, so the exception names the first absent child.
        // For example, if the recycler exists but interesting_skeleton does not, i has already
        // moved to interesting_skeleton when the throw runs.
        int i = R.id.interesting_recycler_view;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.interesting_recycler_view);
        if (epoxyRecyclerView != null) {
            i = R.id.interesting_skeleton;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.interesting_skeleton);
            if (linearLayout2 != null) {
                return new DiscoverInterestingBinding(linearLayout, linearLayout, epoxyRecyclerView, linearLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static DiscoverInterestingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DiscoverInterestingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.discover_interesting, viewGroup, false);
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
