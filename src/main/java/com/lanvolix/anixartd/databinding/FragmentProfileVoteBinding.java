/*
 * Collects the views of the fragment_profile_vote layout, including its title text view, into one
 * object whose fields stand in for repeated lookups. Both inflate overloads build the layout and
 * hand its root to bind. bind runs nine presence checks in a fixed order and throws, naming the
 * first child that is absent. Of the checked views, appbar, container and search_linearLayout
 * serve only as checks and are not stored.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentProfileVoteBinding implements ViewBinding {
    /**
     * Value of getRoot; bind casts the view it receives to RelativeLayout, so a root of another
     * type throws ClassCastException.
     */
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Text view under the id title; it is the last lookup in bind, reached only when all eight
     * earlier views exist.
     */
    public final AppCompatTextView titleView;

    /**
     * Keeps the seven references exactly as passed; no null check happens here, only in bind.
     */
    public FragmentProfileVoteBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = relativeLayout;
        this.backButton = imageButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Uses no parent and no attaching, so the returned root is detached and lacks container layout
     * params.
     */
    public static FragmentProfileVoteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is always unattached; the view joins viewGroup by an explicit addView only when z
     * is true, so bind still gets the layout's root. z true with a null viewGroup throws
     * NullPointerException.
     */
    public static FragmentProfileVoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_vote, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each nested level tests one id and, on failure, stores that id in i, so exactly one id is
     * recorded: the earliest absent in the order appbar, back, container, error, progress_bar,
     * recycler_view, refresh, search_linearLayout, title.
     */
    public static FragmentProfileVoteBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    View errorView = ViewBindings.findChildViewById(view, R.id.error);
                    if (errorView != null) {
                        // ErrorBinding is built from the error child before the remaining lookups,
                        // so a later absent view leaves that object unused.
                        ErrorBinding bind = ErrorBinding.bind(errorView);
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (progressBar != null) {
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (epoxyRecyclerView != null) {
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                if (swipeRefreshLayout != null) {
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (appCompatTextView != null) {
                                            return new FragmentProfileVoteBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout, appCompatTextView);
                                        }
                                        i = R.id.title;
                                    } else {
                                        i = R.id.search_linearLayout;
                                    }
                                } else {
                                    i = R.id.refresh;
                                }
                            } else {
                                i = R.id.recycler_view;
                            }
                        } else {
                            i = R.id.progress_bar;
                        }
                    } else {
                        i = R.id.error;
                    }
                } else {
                    i = R.id.container;
                }
            } else {
                i = R.id.back;
            }
        } else {
            i = R.id.appbar;
        }
        // Reports the recorded id by its full resource name, for instance
        // package:id/search_linearLayout when every view before it is found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
