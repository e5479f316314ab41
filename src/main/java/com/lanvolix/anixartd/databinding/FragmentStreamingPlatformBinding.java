/*
 * Binds the fragment_streaming_platform layout to typed fields: an ImageButton, an error view
 * wrapped in its own binding, a ProgressBar, an EpoxyRecyclerView and a SwipeRefreshLayout.
 * inflate creates the tree and delegates to bind. bind checks eight required children by ID in
 * order and throws naming the first one absent. The appbar, container and search_linearLayout
 * children are only checked for presence.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentStreamingPlatformBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageButton backButton;
    /**
     * Binding for the child with ID error, built by ErrorBinding.bind during this class's bind.
     */
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentStreamingPlatformBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        root = relativeLayout;
        this.backButton = imageButton;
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
     * view must be a RelativeLayout root. The cast happens only after every lookup passes, so a
     * wrong root type throws ClassCastException instead of the missing-view error.
     */
    public static FragmentStreamingPlatformBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i2 = R.id.back;
            ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                i2 = R.id.container;
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    i2 = R.id.error;
                    // Kept as a plain View because it is converted to ErrorBinding right after the
                    // null check. That conversion runs before progress_bar is looked up, so any
                    // exception it throws comes before the later IDs are checked.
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
                                    i2 = R.id.search_linearLayout;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.search_linearLayout);
                                    if (linearLayout != null) {
                                        return new FragmentStreamingPlatformBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i2 holds the ID of the lookup that returned null. For example, if refresh is absent, the
        // first six lookups succeeded and the message names refresh.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FragmentStreamingPlatformBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStreamingPlatformBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so the call returns this layout's root. Attaching is done by hand when
        // z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_streaming_platform, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
