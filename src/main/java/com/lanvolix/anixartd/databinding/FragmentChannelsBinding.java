/*
 * Holds the views of the fragment_channels layout: a RelativeLayout screen with a title, back and
 * search buttons, a create button inside its own container, an error panel, a progress bar and a
 * refreshable Epoxy list. inflate builds the view tree and hands it to bind. bind checks each
 * required child by ID in a fixed order and only then constructs this holder, so every field of a
 * returned binding is non-null. The first missing child aborts binding with a NullPointerException
 * that names it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanvolix.anixartd.R;

public final class FragmentChannelsBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final ImageButton backButton;

    /**
     * Bound from R.id.create, while createContainer comes from R.id.createContainer; both must be
     * present.
     */
    public final ExtendedFloatingActionButton createButton;

    public final FrameLayout createContainer;

    /**
     * Nested binding created by ErrorBinding.bind on the view found under R.id.error.
     */
    public final ErrorBinding errorBinding;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ImageButton searchButton;

    public final AppCompatTextView titleView;

    public FragmentChannelsBinding(final RelativeLayout rootLayout,
            final ImageButton backButton, final ExtendedFloatingActionButton createButton,
            final FrameLayout createContainer, final ErrorBinding errorBinding,
            final ProgressBar progressBar, final EpoxyRecyclerView recyclerView,
            final SwipeRefreshLayout refreshLayout, final ImageButton searchButton,
            final AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.createButton = createButton;
        this.createContainer = createContainer;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchButton = searchButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentChannelsBinding inflate(
            final LayoutInflater inflater) {
        // With a null parent, LayoutInflater drops the root's layout_ attributes from the XML, and
        // the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentChannelsBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated with attachToRoot false so parent only contributes layout params. The root is
        // added to parent below only when attachToParent is true, which then requires a non-null
        // parent.
        final View root = inflater.inflate(R.layout.fragment_channels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChannelsBinding bind(final View rootView) {
        // Set before each lookup, so when the nested null checks fall through, id still names the
        // first view that was missing.
        int id;
        id = R.id.back;
        final ImageButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            // The container must be present, yet the binding keeps no reference to it.
            id = R.id.container;
            final CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.create;
                final ExtendedFloatingActionButton create = ViewBindings.findChildViewById(rootView, id);
                if (create != null) {
                    id = R.id.createContainer;
                    final FrameLayout createContainer = ViewBindings.findChildViewById(rootView, id);
                    if (createContainer != null) {
                        id = R.id.error;
                        final View error = ViewBindings.findChildViewById(rootView, id);
                        if (error != null) {
                            final ErrorBinding errorBinding = ErrorBinding.bind(error);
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
                                                // The root is cast to RelativeLayout only after all
                                                // ten lookups succeed, so a wrong root type shows up
                                                // as a ClassCastException, not as the missing-view
                                                // message.
                                                return new FragmentChannelsBinding((RelativeLayout) rootView, back, create, createContainer, errorBinding, progressBar, recyclerView, refresh, search, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if title is the only missing view, id still equals R.id.title and the exception
        // message ends with title's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
