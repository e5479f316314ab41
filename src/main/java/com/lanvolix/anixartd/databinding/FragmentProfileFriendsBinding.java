/*
 * Collects the views of the fragment_profile_friends layout into one object so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind checks eight child ids in a fixed order and throws on the first one absent.
 * bind can also be called on its own with a view inflated elsewhere.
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

public final class FragmentProfileFriendsBinding implements ViewBinding {
    /**
     * Root of the tree and the value getRoot returns; bind casts its argument to RelativeLayout,
     * so a root of another type fails with ClassCastException.
     */
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the references as given, with no null checks; bind verifies each one before calling
     * this.
     */
    public FragmentProfileFriendsBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = relativeLayout;
        this.backButton = imageButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Passes no parent and false, so the root is neither attached nor given layout params from a
     * container.
     */
    public static FragmentProfileFriendsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand only when z is true, so bind
     * always receives the layout's own root rather than the parent; z true with a null viewGroup
     * throws NullPointerException at addView.
     */
    public static FragmentProfileFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_friends, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * appbar, container and search_linearLayout are looked up only to prove they exist and are not
     * kept. i holds the id of the first view found absent, so the single throw at the end can name
     * it.
     */
    public static FragmentProfileFriendsBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    View errorView = ViewBindings.findChildViewById(view, R.id.error);
                    if (errorView != null) {
                        ErrorBinding bind = ErrorBinding.bind(errorView);
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                        if (progressBar != null) {
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (epoxyRecyclerView != null) {
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                                if (swipeRefreshLayout != null) {
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                        return new FragmentProfileFriendsBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout);
                                    }
                                    i = R.id.search_linearLayout;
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
        // Builds the message from the full resource name of i, of the form package:id/entry. If
        // both back and refresh are absent, only back is named, because the checks stop at the
        // first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
