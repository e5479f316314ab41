/*
 * Produces a binding for the fragment_channel_permissions layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind, which finds each required child by ID in order
 * and wraps the error child in an ErrorBinding before building this holder. The first missing
 * child stops the chain with a NullPointerException that names it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentChannelPermissionsBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final ImageButton backButton;

    public final ErrorBinding errorBinding;

    public final ImageButton infoButton;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameters come in a different order from the fields (back, info, progress bar, root,
     * refresh, recycler, error), so positional calls must follow this list, not the field order.
     */
    public FragmentChannelPermissionsBinding(final ImageButton backButton,
            final ImageButton infoButton, final ProgressBar progressBar,
            final RelativeLayout rootLayout, final SwipeRefreshLayout refreshLayout,
            final EpoxyRecyclerView recyclerView, final ErrorBinding errorBinding) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.errorBinding = errorBinding;
        this.infoButton = infoButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentChannelPermissionsBinding inflate(
            final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChannelPermissionsBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The layout is inflated unattached so its root still gets layout params from parent.
        // addView runs only when attachToParent is true, and parent must then not be null.
        final View root = inflater.inflate(R.layout.fragment_channel_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelPermissionsBinding bind(final View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the code
        // after the nested checks reports that view.
        int id;
        id = R.id.back;
        final ImageButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            // The container must exist for bind to succeed, though the binding keeps no reference
            // to it.
            id = R.id.container;
            final CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.error;
                final View error = ViewBindings.findChildViewById(rootView, id);
                if (error != null) {
                    final ErrorBinding errorBinding = ErrorBinding.bind(error);
                    id = R.id.info;
                    final ImageButton info = ViewBindings.findChildViewById(rootView, id);
                    if (info != null) {
                        id = R.id.progressBar;
                        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.recyclerView;
                            final EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.refresh;
                                final SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                                if (refresh != null) {
                                    // The root is cast to RelativeLayout only here, after every
                                    // lookup has succeeded, so a root of another type raises a
                                    // ClassCastException rather than the missing-view message.
                                    return new FragmentChannelPermissionsBinding(back, info, progressBar, (RelativeLayout) rootView, refresh, recyclerView, errorBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
