/*
 * Wraps the fragment_episodes_updates layout in a holder of typed final fields for the back
 * button, progress bar, list, swipe-refresh layout and nested error sub-layout. inflate builds the
 * tree, attaches it if asked and delegates to bind, which checks each required id in turn and
 * builds the holder only if all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentEpisodesUpdatesBinding implements ViewBinding {
    /**
     * Unlike the other fragment bindings here, the root of this layout is a RelativeLayout, and
     * bind casts to that type when it builds the holder.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final ErrorBinding error;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Stores the references unchecked; bind is what ensures that each was found before calling
     * this.
     */
    public FragmentEpisodesUpdatesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton back, @NonNull ErrorBinding error, @NonNull ProgressBar progressBar,
            @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.back = back;
        this.error = error;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEpisodesUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpisodesUpdatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here, and attaching happens below; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_episodes_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top RelativeLayout of this layout. Each typed assignment casts the
     * found view, so a view of another class under a known id gives a ClassCastException.
     */
    @NonNull
    public static FragmentEpisodesUpdatesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks here with id holding the failing id. Example: with no refresh
        // view, id equals R.id.refresh and the message names it.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            ErrorBinding binding = ErrorBinding.bind(error);

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLinearLayout == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded; a root of another type fails here with
            // ClassCastException.
            return new FragmentEpisodesUpdatesBinding((RelativeLayout) rootView, back, binding,
                    progressBar, recyclerView, refresh);
        }
        // Converts the failing id to its resource name, of the form package:id/name, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
