/*
 * Binds the fragment_tab layout: an error view wrapped in its own binding, a ProgressBar, an
 * EpoxyRecyclerView and a SwipeRefreshLayout. bind checks its four children by ID in order and
 * throws naming the first missing one; inflate creates the tree and passes it to bind. Every child
 * looked up here is kept.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentTabBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentTabBinding(RelativeLayout relativeLayout, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        root = relativeLayout;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }


    /**
     * The root must be a RelativeLayout. ErrorBinding.bind runs on the error child before
     * progress_bar is checked, so any exception it throws comes first.
     */
    public static FragmentTabBinding bind(View view) {
        int i2 = R.id.error;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.error);
        if (findChildViewById != null) {
            ErrorBinding bind = ErrorBinding.bind(findChildViewById);
            i2 = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                i2 = R.id.recycler_view;
                EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (epoxyRecyclerView != null) {
                    i2 = R.id.refresh;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.refresh);
                    if (swipeRefreshLayout != null) {
                        return new FragmentTabBinding((RelativeLayout) view, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        // i2 was set just before the failed lookup. For example, a missing recycler_view leaves i2
        // at recycler_view, and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FragmentTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflated root as the return value. When z is true it is added to
        // viewGroup by hand before bind runs.
        View inflate = layoutInflater.inflate(R.layout.fragment_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
