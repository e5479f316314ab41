/*
 * Maps the fragment_change_login layout onto final fields: a RelativeLayout root, a back button,
 * an error section bound through ErrorBinding, a progress bar, a swipe-refresh layout and an Epoxy
 * recycler view. Callers get an instance from inflate, which builds the views and delegates to
 * bind; bind also works on a view tree that already exists. A missing child ends in an exception
 * instead of an instance with gaps, so a binding from bind holds every view.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvolix.anixartd.R;

public final class FragmentChangeLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ErrorBinding errorBinding;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    public FragmentChangeLoginBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageButton backButton, @NonNull ErrorBinding errorBinding, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.errorBinding = errorBinding;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Each lookup is preceded by an assignment to id, and a null result falls through every
     * enclosing if to the single throw below; so when recycler_view is the only child absent, the
     * message names recycler_view.
     */
    @NonNull
    public static FragmentChangeLoginBinding bind(@NonNull View view) {
        int id = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            id = R.id.error;
            View errorBindingView = ViewBindings.findChildViewById(view, R.id.error);
            if (errorBindingView != null) {
                // ErrorBinding.bind receives the found error view, and any exception it raises
                // propagates out of this method.
                ErrorBinding errorBinding = ErrorBinding.bind(errorBindingView);
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.refresh_layout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                    if (refreshLayout != null) {
                        id = R.id.recycler_view;
                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                        if (recyclerView != null) {
                            // Cast of the root itself: a root of another class fails with
                            // ClassCastException.
                            return new FragmentChangeLoginBinding((RelativeLayout) view, backButton, errorBinding, progressBar, refreshLayout, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with viewGroup as parent for layout params but without attaching; only a true z
     * adds the view to viewGroup, and viewGroup must then be non-null.
     */
    @NonNull
    public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_change_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
