/*
 * Binds the fragment_channel_mutes layout. inflate builds the view tree and hands it to bind,
 * which looks up each required child by ID in a fixed order and wraps the error child in its own
 * ErrorBinding. bind fills this immutable holder only when every lookup succeeds; otherwise it
 * stops at the first missing child and throws a NullPointerException naming that child.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentChannelMutesBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind gets it by casting the view it
     * was given, so that view must be a CoordinatorLayout.
     */
    public final CoordinatorLayout rootLayout;

    public final ImageButton backButton;

    public final ErrorBinding errorBinding;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentChannelMutesBinding(final CoordinatorLayout rootLayout,
            final ImageButton backButton, final ErrorBinding errorBinding,
            final ProgressBar progressBar, final EpoxyRecyclerView recyclerView,
            final SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentChannelMutesBinding inflate(
            final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChannelMutesBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed only so the root gets layout params generated from it. Attaching is
        // left to the explicit addView below, which runs only when attachToParent is true and then
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_channel_mutes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelMutesBinding bind(final View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, the nested checks
        // fall through with id still set to that view, and the error message reports it.
        int id;
        // The app bar and, further down, search_linearLayout must be present for bind to succeed,
        // though the binding keeps no reference to either.
        id = R.id.appbar;
        final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            id = R.id.back;
            final ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                // The cast happens only after appbar and back are found, so a root of another type
                // fails here with a ClassCastException rather than the missing-view message.
                final CoordinatorLayout root = (CoordinatorLayout) rootView;
                id = R.id.error;
                final View error = ViewBindings.findChildViewById(rootView, id);
                if (error != null) {
                    final ErrorBinding errorBinding = ErrorBinding.bind(error);
                    id = R.id.progress_bar;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.recycler_view;
                        final EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.refresh;
                            final SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                            if (refresh != null) {
                                id = R.id.search_linearLayout;
                                final LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
                                if (searchLinearLayout != null) {
                                    return new FragmentChannelMutesBinding(root, back, errorBinding, progressBar, recyclerView, refresh);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if back is absent, id is still R.id.back, so the message ends with back's full
        // resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
