/*
 * Binds the release-collections screen. inflate loads R.layout.fragment_release_collections
 * without letting the inflater attach it and optionally adds it to a parent, and then bind checks
 * nine ids in order and throws naming the first one missing. Six references are kept, with the
 * error include wrapped in its own ErrorBinding, and getRoot returns the outer RelativeLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

public final class FragmentReleaseCollectionsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageButton back;

    /**
     * Wrapper built by ErrorBinding.bind from the included view with id error.
     */
    @NonNull
    public final ErrorBinding error;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Epoxy list found under R.id.recycler_view; bind throws if it is missing.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Stores resolved views in the order root, back, error, progress bar, list, refresh; the call
     * in bind must keep that order.
     */
    public FragmentReleaseCollectionsBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageButton back,
                                              @NonNull ErrorBinding error,
                                              @NonNull ProgressBar progressBar,
                                              @NonNull EpoxyRecyclerView recyclerView,
                                              @NonNull SwipeRefreshLayout refresh) {
        this.root = rootView;
        this.back = back;
        this.error = error;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    /**
     * Each step stores its id in i before looking it up, so a missing view falls through to the
     * throw naming that id. appbar, container, search_linearLayout and textView2 are checked for
     * presence only, yet bind fails without them.
     */
    @NonNull
    public static FragmentReleaseCollectionsBinding bind(@NonNull View view) {
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.back;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (backButton != null) {
                i = R.id.container;
                CoordinatorLayout container = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                if (container != null) {
                    i = R.id.error;
                    View errorView = ViewBindings.findChildViewById(view, i);
                    if (errorView != null) {
                        ErrorBinding error = ErrorBinding.bind(errorView);
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = R.id.recycler_view;
                            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = R.id.refresh;
                                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                if (refresh != null) {
                                    i = R.id.search_linearLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = R.id.textView2;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            // The outer view must be a RelativeLayout or this cast
                                            // throws after all lookups have succeeded.
                                            return new FragmentReleaseCollectionsBinding((RelativeLayout) view,
                                                    backButton, error, progressBar, recyclerView, refresh);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the last id tried, which is the one whose check
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentReleaseCollectionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false so the layout's own root comes back for bind. When z is true
     * the view is added to viewGroup by hand, which must then be non-null.
     */
    @NonNull
    public static FragmentReleaseCollectionsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup viewGroup,
                                                            boolean z) {
        View view = layoutInflater.inflate(R.layout.fragment_release_collections, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
