/*
 * Collects the views of the fragment_profile_video layout, title text view included, into one
 * object so callers can reach them through fields. The inflate overloads build the layout and pass
 * its root to bind. bind checks nine child ids in a fixed order and throws, naming the first
 * absent one; appbar, container and search_linearLayout are checked but not kept. bind also works
 * on a view inflated elsewhere.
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

public final class FragmentProfileVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of another type
     * throws ClassCastException.
     */
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Text view found under the id title; bind looks it up only after every other check has
     * passed.
     */
    public final AppCompatTextView titleView;

    /**
     * Assigns the seven references as given; only bind checks them for null.
     */
    public FragmentProfileVideoBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView) {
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
     * Inflates without a parent and without attaching, so the root has no container layout params.
     */
    public static FragmentProfileVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates unattached, then adds to viewGroup only when z is true, so bind receives the
     * layout's root and not the parent; z true with a null viewGroup throws NullPointerException.
     */
    public static FragmentProfileVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_video, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Nested checks run appbar, back, container, error, progress_bar, recycler_view, refresh,
     * search_linearLayout, title; i is set to the id of the first one that is absent.
     */
    public static FragmentProfileVideoBinding bind(View view) {
        int i;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    View errorView = ViewBindings.findChildViewById(view, R.id.error);
                    if (errorView != null) {
                        // The error child is wrapped in an ErrorBinding at once, before the later
                        // checks, so that object is dropped if any later view is absent.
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
                                            return new FragmentProfileVideoBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout, appCompatTextView);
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
        // Names the absent view by its full resource name, for example package:id/container when
        // appbar and back are found but container is not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
