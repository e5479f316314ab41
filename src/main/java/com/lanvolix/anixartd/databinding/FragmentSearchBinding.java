/*
 * Wraps the inflated search screen and exposes its back, clear, filter and voice buttons, the
 * search field, the error panel, the progress bar and the Epoxy list as typed fields. inflate
 * builds the tree from fragment_search and passes the root to bind. bind checks ten required
 * children one after another and either builds the binding or throws on the first absent view.
 * getRoot returns the RelativeLayout root, which two of the fields share.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentSearchBinding implements ViewBinding {
    public final ImageButton backButton;
    public final ImageButton clearButton;
    public final ErrorBinding errorBinding;
    public final AppCompatEditText searchEditText;
    public final ImageButton filterButton;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    /**
     * bind sets both rootLayout and containerLayout from the same root view, so they always refer
     * to one RelativeLayout object.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout containerLayout;
    public final ImageButton voiceSearchButton;

    public FragmentSearchBinding(RelativeLayout rootLayout, ImageButton backButton, ImageButton clearButton, ErrorBinding errorBinding, AppCompatEditText searchEditText, ImageButton filterButton, ProgressBar progressBar, EpoxyRecyclerView recyclerView, RelativeLayout containerLayout, ImageButton voiceSearchButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.errorBinding = errorBinding;
        this.searchEditText = searchEditText;
        this.filterButton = filterButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.voiceSearchButton = voiceSearchButton;
    }

    /**
     * Before each lookup the id variable is updated, so a failure reports the exact missing view.
     * The order is appbar, back, clear, container, error, etSearch, filter, progress_bar,
     * recycler_view, search_linearLayout, voice_search. appbar, container and search_linearLayout
     * are only checked for presence and are not stored.
     */
    public static FragmentSearchBinding bind(View rootView) {
        int id = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.clear;
                ImageButton clear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (clear != null) {
                    id = R.id.container;
                    CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = R.id.error;
                        View error = ViewBindings.findChildViewById(rootView, id);
                        if (error != null) {
                            // The nested error binding is built as soon as the error view is
                            // found. It is therefore created even when a later lookup fails and
                            // bind throws.
                            ErrorBinding errorBinding = ErrorBinding.bind(error);
                            id = R.id.etSearch;
                            AppCompatEditText search = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                            if (search != null) {
                                id = R.id.filter;
                                ImageButton filter = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (filter != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progress != null) {
                                        id = R.id.recycler_view;
                                        EpoxyRecyclerView recycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (recycler != null) {
                                            // The root cast happens only after the recycler lookup
                                            // succeeds. A root that is not a RelativeLayout gives
                                            // ClassCastException at this point rather than the
                                            // missing-view message.
                                            RelativeLayout root = (RelativeLayout) rootView;
                                            id = R.id.search_linearLayout;
                                            LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (searchLayout != null) {
                                                id = R.id.voice_search;
                                                ImageButton voice = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (voice != null) {
                                                    // root is passed twice, filling both rootLayout and
                                                    // containerLayout.
                                                    return new FragmentSearchBinding(root, back, clear, errorBinding, search, filter, progress, recycler, root, voice);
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
        }
        // For example, if every view except voice_search is found, id still holds
        // R.id.voice_search and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent manually after inflating with attach set to false, so bind
     * always works on the layout root. A true attachToParent requires a non-null parent.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same object held in containerLayout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
