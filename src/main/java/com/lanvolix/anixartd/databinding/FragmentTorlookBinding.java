/*
 * Holds direct references to the views of the fragment_torlook layout so callers can reach them
 * without repeated lookups. An instance comes either from one of the inflate overloads or from
 * handing an already inflated root to bind, and both paths end in bind. bind finds each required
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The root must be a RelativeLayout, and every field is set once in the constructor and
 * never reassigned.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;

public final class FragmentTorlookBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot; bind gets it by casting the view it was
     * given, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Filled from the child with id back, as barHelpButton below is filled from bar_help.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton barHelpButton;
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * Holds the result of ErrorBinding.bind on the child with id error, not the raw view.
     */
    @NonNull
    public final ErrorBinding errorBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout searchFilter;
    @NonNull
    public final TextView searchQuery;
    /**
     * Filled from search_query_layout; the separate search_linearLayout view that bind checks is a
     * different id and does not go into this field.
     */
    @NonNull
    public final LinearLayout searchQueryLayout;
    @NonNull
    public final AppCompatImageView searchQueryPopup;

    /**
     * Stores the given views exactly as passed and runs no checks of its own. Only bind verifies
     * that every view exists before calling this constructor, so a direct caller gets no such
     * guarantee.
     */
    public FragmentTorlookBinding(@NonNull RelativeLayout rootLayout,
                                                 @NonNull ImageButton backButton,
                                                 @NonNull ImageButton barHelpButton,
                                                 @NonNull ChipGroup chipGroup,
                                                 @NonNull ErrorBinding errorBinding,
                                                 @NonNull ProgressBar progressBar,
                                                 @NonNull EpoxyRecyclerView recyclerView,
                                                 @NonNull SwipeRefreshLayout refreshLayout,
                                                 @NonNull RelativeLayout searchFilter,
                                                 @NonNull TextView searchQuery,
                                                 @NonNull LinearLayout searchQueryLayout,
                                                 @NonNull AppCompatImageView searchQueryPopup) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.barHelpButton = barHelpButton;
        this.chipGroup = chipGroup;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchFilter = searchFilter;
        this.searchQuery = searchQuery;
        this.searchQueryLayout = searchQueryLayout;
        this.searchQueryPopup = searchQueryPopup;
    }

    /**
     * Returns the same RelativeLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentTorlookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is handed to
     * parent.addView.
     */
    @NonNull
    public static FragmentTorlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. Whether the root is added is then decided only by
        // attachToParent below.
        View root = inflater.inflate(R.layout.fragment_torlook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the root has already been attached
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up sixteen descendants of rootView in a fixed order inside the labelled block. Each
     * null result breaks out with id still holding the id that failed, and the block returns a new
     * binding only when all sixteen are present.
     */
    @NonNull
    public static FragmentTorlookBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and can be named in the
        // error message.
        int id;
        // appbar, container, search_linearLayout, state and title must all exist for bind to
        // succeed, even though the constructor receives none of them.
        missingId: {
            // The order of the lookups decides which id is reported. For example, if both appbar
            // and title were absent, the error would name appbar because it is checked first.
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

            id = R.id.bar_help;
            ImageButton barHelp = ViewBindings.findChildViewById(rootView, id);
            if (barHelp == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.container;
            CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.error;
            // The error child may be any View type, and it is null-checked before
            // ErrorBinding.bind is called, so that call never receives null.
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            ErrorBinding errorBinding = ErrorBinding.bind(error);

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

            id = R.id.search_filter;
            RelativeLayout searchFilter = ViewBindings.findChildViewById(rootView, id);
            if (searchFilter == null) {
                break missingId;
            }

            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLinearLayout == null) {
                break missingId;
            }

            id = R.id.search_query;
            TextView searchQuery = ViewBindings.findChildViewById(rootView, id);
            if (searchQuery == null) {
                break missingId;
            }

            id = R.id.search_query_layout;
            LinearLayout searchQueryLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchQueryLayout == null) {
                break missingId;
            }

            id = R.id.search_query_popup;
            AppCompatImageView searchQueryPopup = ViewBindings.findChildViewById(rootView, id);
            if (searchQueryPopup == null) {
                break missingId;
            }

            id = R.id.state;
            AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every lookup has passed. A root of
            // another type therefore throws ClassCastException rather than the missing-view error.
            return new FragmentTorlookBinding((RelativeLayout) rootView, back, barHelp, chipGroup,
                    errorBinding, progressBar, recyclerView, refresh, searchFilter, searchQuery,
                    searchQueryLayout, searchQueryPopup);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name; for example, a missing chip_group gives a message ending in
        // id/chip_group.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull return of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
