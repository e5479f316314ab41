/*
 * Binds the fragment_release_type_notification_preferences layout to typed fields. inflate builds
 * the view tree from the layout resource, bind walks that tree looking up and casting each
 * required child by ID, and the constructor stores what bind found. Both inflate overloads end in
 * bind, so a binding exists only once every required child was found. Otherwise a
 * NullPointerException names the first missing ID.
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

public final class FragmentReleaseTypeNotificationPreferencesBinding implements ViewBinding {
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout root;

    /**
     * Arguments are only assigned, with no checks; bind is the path that guarantees none of them
     * is null.
     */
    public FragmentReleaseTypeNotificationPreferencesBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = relativeLayout;
        this.backButton = imageButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. appbar, container and
     * search_linearLayout are checked for presence but not kept, so removing them from the layout
     * still makes bind fail.
     */
    public static FragmentReleaseTypeNotificationPreferencesBinding bind(View view) {
        // i is set to each ID just before its lookup, so at the throw it names the failed view; if
        // back is absent, i equals R.id.back and the message carries that name.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar)) != null) {
            i = R.id.back;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                i = R.id.container;
                if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container)) != null) {
                    i = R.id.error;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.error);
                    if (findChildViewById != null) {
                        // The error child is an included layout, so it is wrapped in its own
                        // ErrorBinding rather than stored as a plain View.
                        ErrorBinding bind = ErrorBinding.bind(findChildViewById);
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (progressBar != null) {
                            i = R.id.recycler_view;
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (epoxyRecyclerView != null) {
                                i = R.id.refresh;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.search_linearLayout;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                        // The bound view itself must be a RelativeLayout; another
                                        // root type fails here with a ClassCastException even when
                                        // every child was found.
                                        return new FragmentReleaseTypeNotificationPreferencesBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID in i
        // into readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentReleaseTypeNotificationPreferencesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is always inflated with attachToParent false and added by hand only when z is
     * true, so z true with a null viewGroup fails at addView.
     */
    public static FragmentReleaseTypeNotificationPreferencesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_release_type_notification_preferences, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
