/*
 * Binds the fragment_release_videos layout, a list with swipe refresh, error and progress views
 * and two floating buttons, to typed fields. inflate builds the view tree from the layout, bind
 * finds and casts each required child by ID, and the constructor stores them. A binding is
 * returned only when every required child exists; a missing one ends bind with a
 * NullPointerException naming that resource. getRoot returns the RelativeLayout that bind
 * received.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvolix.anixartd.R;

public final class FragmentReleaseVideosBinding implements ViewBinding {
    /**
     * Here the back control is a FloatingActionButton, not an ImageButton, matching the cast bind
     * applies to the view with ID back.
     */
    public final FloatingActionButton backButton;
    public final ErrorBinding errorBinding;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout root;
    public final FloatingActionButton videoAppealButton;

    /**
     * Both FloatingActionButton parameters share a type; the first is stored as backButton and the
     * second as videoAppealButton, so swapping them still compiles.
     */
    public FragmentReleaseVideosBinding(RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, ErrorBinding errorBinding, ProgressBar progressBar, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, FloatingActionButton floatingActionButton2) {
        this.root = relativeLayout;
        this.backButton = floatingActionButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.videoAppealButton = floatingActionButton2;
    }

    /**
     * No app bar is checked in this layout; lookups begin at back and stop at the first null.
     * container and video_appeal_layout are required but not stored.
     */
    public static FragmentReleaseVideosBinding bind(View view) {
        // i holds the ID of each lookup in turn, so if video_appeal is missing, i equals
        // R.id.video_appeal at the throw and the message names it.
        int i = R.id.back;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.back);
        if (floatingActionButton != null) {
            i = R.id.container;
            if (((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container)) != null) {
                i = R.id.error;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.error);
                if (findChildViewById != null) {
                    // The included error layout is wrapped in its own ErrorBinding, exposed
                    // through errorBinding.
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
                                i = R.id.video_appeal;
                                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.video_appeal);
                                if (floatingActionButton2 != null) {
                                    i = R.id.video_appeal_layout;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.video_appeal_layout)) != null) {
                                        // The cast needs the root to be a RelativeLayout; another
                                        // root type fails here with a ClassCastException even when
                                        // all children exist.
                                        return new FragmentReleaseVideosBinding((RelativeLayout) view, floatingActionButton, bind, progressBar, epoxyRecyclerView, swipeRefreshLayout, floatingActionButton2);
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

    public static FragmentReleaseVideosBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent is always false in the inflate call, and the view is added by hand only when
     * z is true, so z true with a null viewGroup fails at addView.
     */
    public static FragmentReleaseVideosBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_release_videos, viewGroup, false);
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
