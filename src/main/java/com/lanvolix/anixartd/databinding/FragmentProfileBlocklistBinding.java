/*
 * Holds typed references to the views of the profile blocklist layout. An instance comes either
 * from inflate, which inflates the layout and then calls bind, or from bind on an existing root.
 * bind checks eight IDs in a fixed order and, if any is absent, throws an exception naming the
 * first missing one.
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

public final class FragmentProfileBlocklistBinding implements ViewBinding {
    /**
     * The root, which bind casts to RelativeLayout only after all the lookups succeed.
     */
    public final RelativeLayout rootLayout;

    /**
     * Bound from R.id.back. refreshLayout is likewise bound from R.id.refresh.
     */
    public final ImageButton backButton;

    public final ErrorBinding errorBinding;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentProfileBlocklistBinding(RelativeLayout rootView, ImageButton backButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentProfileBlocklistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand when attachToParent is true, so bind always
     * receives the layout root. parent must be non-null in that case.
     */
    public static FragmentProfileBlocklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_blocklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The running id tracks the view being searched so that the fall-through throw can name it.
     * For example, if back is found but container is not, id holds R.id.container and the message
     * names container.
     */
    public static FragmentProfileBlocklistBinding bind(View rootView) {
        int id = R.id.appbar;
        // appbar, container and search_linearLayout are only checked for presence and are not
        // stored in fields.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            id = R.id.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                id = R.id.container;
                CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.container);
                if (container != null) {
                    id = R.id.error;
                    View error = ViewBindings.findChildViewById(rootView, R.id.error);
                    if (error != null) {
                        // The error view is wrapped in its own ErrorBinding as soon as it is
                        // found, before the later lookups run.
                        ErrorBinding errorBinding = ErrorBinding.bind(error);
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                        if (progressBar != null) {
                            id = R.id.recycler_view;
                            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                            if (recyclerView != null) {
                                id = R.id.refresh;
                                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh);
                                if (refresh != null) {
                                    id = R.id.search_linearLayout;
                                    LinearLayout searchLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.search_linearLayout);
                                    if (searchLinearLayout != null) {
                                        // A root that is not a RelativeLayout throws
                                        // ClassCastException here, after every ID has already been
                                        // found.
                                        return new FragmentProfileBlocklistBinding((RelativeLayout) rootView, back, errorBinding, progressBar, recyclerView, refresh);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name comes from the root's Resources and reflects the last id assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
