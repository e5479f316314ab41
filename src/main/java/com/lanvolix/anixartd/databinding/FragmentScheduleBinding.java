/*
 * Wraps the inflated schedule screen so callers reach its back button, error panel, progress bar
 * and Epoxy list through typed fields instead of repeated view lookups. inflate builds the view
 * tree from fragment_schedule and hands its root to bind. bind resolves every required child in a
 * fixed order and either returns a fully populated binding or throws. The fields are final, and
 * getRoot exposes the RelativeLayout that all of them sit under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentScheduleBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;

    public FragmentScheduleBinding(RelativeLayout root, ImageButton backButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView recyclerView) {
        this.rootView = root;
        this.backButton = backButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Each step stores its resource id in id before looking it up, so the final throw names the
     * first view that is absent; for example, if recycler_view is missing, id still holds
     * R.id.recycler_view when the throw runs. The appbar, container and search_linearLayout views
     * must exist for bind to succeed, even though the binding keeps no field for them.
     */
    public static FragmentScheduleBinding bind(View rootView) {
        int id = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.container;
                CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.error;
                    View error = ViewBindings.findChildViewById(rootView, id);
                    if (error != null) {
                        ErrorBinding errorBinding = ErrorBinding.bind(error);
                        id = R.id.progress_bar;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            id = R.id.recycler_view;
                            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.search_linearLayout;
                                LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (searchLayout != null) {
                                    // The root is cast rather than looked up by id. A layout whose
                                    // top element is not a RelativeLayout therefore fails here
                                    // with ClassCastException instead of the missing-view message.
                                    return new FragmentScheduleBinding((RelativeLayout) rootView, back, errorBinding, progress, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the null checks fails; getResourceName yields the full name of
        // the id in the form package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false and the root is added by hand, so bind
     * always receives the inflated layout root and not the parent. parent must be non-null
     * whenever attachToParent is true.
     */
    public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
