/*
 * Checks that the fragment_channel_subscribers layout contains every view its screen needs, and
 * exposes only the root. inflate builds the tree and passes it to bind, which looks up each
 * required child by ID in a fixed order. The first missing child ends the chain with a
 * NullPointerException naming it. The children are checked but not stored, so code that needs them
 * must look them up itself.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentChannelSubscribersBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public FragmentChannelSubscribersBinding(final RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentChannelSubscribersBinding inflate(
            final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChannelSubscribersBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated unattached, so parent only supplies layout params. addView runs only when
        // attachToParent is true and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_channel_subscribers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelSubscribersBinding bind(final View rootView) {
        // id tracks the lookup in progress, so the failure message names the view that was
        // missing.
        int id;
        id = R.id.back;
        final ImageButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.container;
            final CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.error;
                final View error = ViewBindings.findChildViewById(rootView, id);
                if (error != null) {
                    // The returned ErrorBinding is discarded. The call still makes whatever
                    // ErrorBinding.bind requires of the error view a requirement here too.
                    ErrorBinding.bind(error);
                    id = R.id.progressBar;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.recyclerView;
                        final EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.refresh;
                            final SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                            if (refresh != null) {
                                id = R.id.search;
                                final ImageButton search = ViewBindings.findChildViewById(rootView, id);
                                if (search != null) {
                                    id = R.id.title;
                                    final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // A root that is not a RelativeLayout fails here with a
                                        // ClassCastException, after all children have been found.
                                        return new FragmentChannelSubscribersBinding((RelativeLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if search is absent but every earlier view is present, id is R.id.search and
        // the message ends with search's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
