/*
 * Binds the views of the fragment_watching layout to final fields so callers can use them
 * directly. Both inflate overloads end in bind, which checks required children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Only a
 * RelativeLayout root is accepted.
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

public final class FragmentWatchingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    /**
     * Holds ErrorBinding.bind applied to the child with id error, not the raw view.
     */
    @NonNull
    public final ErrorBinding errorBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    /**
     * Filled from the child with id refresh.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Keeps the given views without checking them; only bind verifies that they exist.
     */
    public FragmentWatchingBinding(@NonNull RelativeLayout rootLayout,
                                                  @NonNull ImageButton backButton,
                                                  @NonNull ErrorBinding errorBinding,
                                                  @NonNull ProgressBar progressBar,
                                                  @NonNull EpoxyRecyclerView recyclerView,
                                                  @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since the root is added to it with
     * addView before binding.
     */
    @NonNull
    public static FragmentWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater with attachToRoot false, so the root gets layout params
        // suited to parent while attaching is left to the check below.
        View root = inflater.inflate(R.layout.fragment_watching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks eight children in order: appbar, back, container, error, progress_bar, recycler_view,
     * refresh and search_linearLayout. All eight must be present for bind to return, while the
     * constructor receives only back, the error binding, progress_bar, recycler_view and refresh.
     */
    @NonNull
    public static FragmentWatchingBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, which is the one that failed when the block is left by break.
        int id;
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
            // error is null-checked just above, so ErrorBinding.bind is only ever called with a
            // found view.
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

            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLinearLayout == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view error.
            return new FragmentWatchingBinding((RelativeLayout) rootView, back, errorBinding,
                    progressBar, recyclerView, refresh);
        }
        // Example: with refresh absent, the lookups before it succeed, id equals R.id.refresh, and
        // the message ends with id/refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
