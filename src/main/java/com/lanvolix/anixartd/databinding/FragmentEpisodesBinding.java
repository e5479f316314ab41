/*
 * Wraps the fragment_episodes layout in a holder of typed final fields for its buttons, chip
 * group, list, progress bar, texts and the nested error sub-layout. inflate builds the tree with
 * the parent's LayoutParams, adds it to the parent only when asked, then delegates to bind. bind
 * checks each required id in turn under the root and builds the holder only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.lanvolix.anixartd.R;

public final class FragmentEpisodesBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it receives to CoordinatorLayout only in the
     * final constructor call, so a wrong root type is reported after all lookups pass.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final HorizontalScrollView chipGroupLayout;

    @NonNull
    public final LinearLayout container;

    /**
     * Binding over the subtree under id error, created by ErrorBinding.bind from the plain View
     * found there.
     */
    @NonNull
    public final ErrorBinding error;

    @NonNull
    public final ImageButton more;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final ImageButton sort;

    /**
     * Holds the view with id state; the field, the constructor parameter and the bind variable use
     * different names for it.
     */
    @NonNull
    public final AppCompatTextView stateText;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ImageButton updates;

    @NonNull
    public final ImageButton workers;

    /**
     * Assigns the references without checks; only bind ensures that each one was found. The
     * parameter order must match the call at the end of bind.
     */
    public FragmentEpisodesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back,
            @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView chipGroupLayout,
            @NonNull LinearLayout container, @NonNull ErrorBinding error, @NonNull ImageButton more,
            @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
            @NonNull ImageButton sort, @NonNull AppCompatTextView stateText,
            @NonNull AppCompatTextView title, @NonNull ImageButton updates,
            @NonNull ImageButton workers) {
        this.rootView = rootView;
        this.back = back;
        this.chipGroup = chipGroup;
        this.chipGroupLayout = chipGroupLayout;
        this.container = container;
        this.error = error;
        this.more = more;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.sort = sort;
        this.stateText = stateText;
        this.title = title;
        this.updates = updates;
        this.workers = workers;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater so it can build LayoutParams for the root, but
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_episodes, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the root is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of fragment_episodes, a CoordinatorLayout. Each typed
     * assignment below casts the found view, so a view of the wrong class gives a
     * ClassCastException rather than the missing-id message.
     */
    @NonNull
    public static FragmentEpisodesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block with id set to the failing id. Example: if the
        // sort button is absent, id equals R.id.sort when the code after the block runs.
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

            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.chip_group_layout;
            HorizontalScrollView chipGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupLayout == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // Any exception thrown by ErrorBinding.bind propagates straight out, since only the
            // null checks here lead to the missing-id message.
            ErrorBinding binding = ErrorBinding.bind(error);

            id = R.id.more;
            ImageButton more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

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

            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLinearLayout == null) {
                break missingId;
            }

            id = R.id.sort;
            ImageButton sort = ViewBindings.findChildViewById(rootView, id);
            if (sort == null) {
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

            id = R.id.updates;
            ImageButton updates = ViewBindings.findChildViewById(rootView, id);
            if (updates == null) {
                break missingId;
            }

            id = R.id.workers;
            ImageButton workers = ViewBindings.findChildViewById(rootView, id);
            if (workers == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; a root that is not a CoordinatorLayout
            // fails with ClassCastException at this point.
            return new FragmentEpisodesBinding((CoordinatorLayout) rootView, back, chipGroup,
                    chipGroupLayout, container, binding, more, progressBar, recyclerView, sort,
                    state, title, updates, workers);
        }
        // Converts the failing id into a name of the form package:id/name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
