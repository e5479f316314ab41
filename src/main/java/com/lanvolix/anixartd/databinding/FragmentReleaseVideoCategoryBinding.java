/*
 * Binds the fragment_release_video_category layout, a titled list screen with back button, error
 * view, progress bar and swipe-refresh list, to typed fields. inflate builds the view tree from
 * the layout, bind finds and casts each required child by ID in a fixed order, and the constructor
 * stores the results. A binding is returned only when every required child exists; otherwise bind
 * throws a NullPointerException naming the first missing resource. getRoot returns the
 * RelativeLayout that bind received.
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

public final class FragmentReleaseVideoCategoryBinding implements ViewBinding {
    public final ImageButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout root;
    public final AppCompatTextView titleText;

    /**
     * The constructor only assigns, so a binding built here by hand can hold nulls that bind would
     * have rejected.
     */
    public FragmentReleaseVideoCategoryBinding(RelativeLayout relativeLayout, ImageButton imageButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView) {
        this.root = relativeLayout;
        this.backButton = imageButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = appCompatTextView;
    }

    /**
     * Lookups are nested, so evaluation stops at the first null. appbar, container and
     * search_linearLayout are checked only for presence and not stored, yet removing them from the
     * layout still makes bind fail.
     */
    public static FragmentReleaseVideoCategoryBinding bind(View view) {
        // i is set to each ID just before its lookup, so if recycler_view is missing, i equals
        // R.id.recycler_view when control reaches the throw.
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
                        // The error child is an included layout and is wrapped in its own
                        // ErrorBinding, exposed through errorBinding.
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
                                        i = R.id.title;
                                        // Unlike search_linearLayout just above, the title view is
                                        // kept, as titleText, so callers can set the heading text.
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (appCompatTextView != null) {
                                            // The bound view must itself be a RelativeLayout;
                                            // another root type fails here with a
                                            // ClassCastException after all children were found.
                                            return new FragmentReleaseVideoCategoryBinding((RelativeLayout) view, imageButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric ID in i into
        // readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentReleaseVideoCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is inflated with attachToParent false and added by hand only when z is true, so z
     * true with a null viewGroup fails at addView.
     */
    public static FragmentReleaseVideoCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_release_video_category, viewGroup, false);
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
