/*
 * Collects the views of the fragment_profile_health layout into one object whose fields replace
 * repeated lookups. The inflate overloads build the layout and give its root to bind. bind tests
 * eight child ids in a fixed order and throws, naming the first absent one. Here the root itself
 * is a CoordinatorLayout, and no container child is checked.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentProfileHealthBinding implements ViewBinding {
    /**
     * Root of the tree returned by getRoot; bind casts its argument to CoordinatorLayout, so any
     * other root type throws ClassCastException.
     */
    public final CoordinatorLayout rootLayout;
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Keeps the references unchanged; null checks happen only in bind.
     */
    public FragmentProfileHealthBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = coordinatorLayout;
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
     * No parent and attachToRoot false: the returned root is detached and gets no layout params
     * from a container.
     */
    public static FragmentProfileHealthBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added by hand only when z is true, which keeps
     * the layout's own root as the value given to bind; z true with a null viewGroup throws
     * NullPointerException.
     */
    public static FragmentProfileHealthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_health, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * appbar, search_linearLayout and title are only tested for presence, never stored. The
     * recycler is looked up by the id recyclerView, not recycler_view, so the layout has to use
     * that exact id.
     */
    public static FragmentProfileHealthBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                View errorView = ViewBindings.findChildViewById(view, R.id.error);
                if (errorView != null) {
                    // The error child gets its own ErrorBinding right away, before the remaining
                    // checks, and that object is discarded if a later view is absent.
                    ErrorBinding bind = ErrorBinding.bind(errorView);
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (epoxyRecyclerView != null) {
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                            if (swipeRefreshLayout != null) {
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_linearLayout)) != null) {
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                        return new FragmentProfileHealthBinding((CoordinatorLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout);
                                    }
                                    i = R.id.title;
                                } else {
                                    i = R.id.search_linearLayout;
                                }
                            } else {
                                i = R.id.refresh;
                            }
                        } else {
                            i = R.id.recyclerView;
                        }
                    } else {
                        i = R.id.progress_bar;
                    }
                } else {
                    i = R.id.error;
                }
            } else {
                i = R.id.back;
            }
        } else {
            i = R.id.appbar;
        }
        // i names only the first absent view in check order. For instance, with progress_bar and
        // title both absent, the message gives the resource name of progress_bar, of the form
        // package:id/progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
