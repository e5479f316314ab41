/*
 * Holds typed references to the views of the feed tab layout, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_feed_tab
 * and passes it to bind. bind finds each required child by ID, wraps the error child in its own
 * ErrorBinding, and returns an instance only when every lookup succeeds; otherwise it throws.
 * Fields are final, so an instance never changes after construction.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.NestedScrollingCoordinatorLayout;

public final class FragmentFeedTabBinding implements ViewBinding {
    @NonNull
    public final NestedScrollingCoordinatorLayout rootLayout;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final RelativeLayout continueLayout;
    /**
     * Nested binding for the included error view, built by ErrorBinding.bind from the child found
     * under R.id.error rather than kept as a raw View.
     */
    @NonNull
    public final ErrorBinding error;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final Button updateAvailableButton;
    @NonNull
    public final FrameLayout updateAvailableLayout;

    public FragmentFeedTabBinding(@NonNull NestedScrollingCoordinatorLayout nestedScrollingCoordinatorLayout,
                                   @NonNull MaterialButton materialButton, @NonNull RelativeLayout relativeLayout,
                                   @NonNull ErrorBinding errorBinding, @NonNull ProgressBar progressBar,
                                   @NonNull EpoxyRecyclerView epoxyRecyclerView,
                                   @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                   @NonNull Button button,
                                   @NonNull FrameLayout frameLayout) {
        this.rootLayout = nestedScrollingCoordinatorLayout;
        this.continueButton = materialButton;
        this.continueLayout = relativeLayout;
        this.error = errorBinding;
        this.progressBar = progressBar;
        this.recyclerView = epoxyRecyclerView;
        this.refresh = swipeRefreshLayout;
        this.updateAvailableButton = button;
        this.updateAvailableLayout = frameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the very object that bind received as rootView, not one of its children.
        return this.rootLayout;
    }

    @NonNull
    public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent with attachToRoot false, so the view is inflated without parent
        // layout params and left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFeedTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot always false and attaches by hand afterwards, so rootView is
        // the layout's own root rather than the parent; bind relies on that because it casts
        // rootView to the root type. When attachToRoot is true, root must be non-null or the
        // addView call fails.
        View rootView = inflater.inflate(R.layout.fragment_feed_tab, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentFeedTabBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when one fails the exception names the missing ID; for
        // example, if progress_bar is absent, id still holds R.id.progress_bar when control falls
        // through to the throw.
        int id;
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException instead of the missing-view error.
        NestedScrollingCoordinatorLayout rootLayout = (NestedScrollingCoordinatorLayout) rootView;
        id = R.id.continueButton;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = R.id.continueLayout;
            RelativeLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
            if (continueLayout != null) {
                id = R.id.error;
                View error = ViewBindings.findChildViewById(rootView, id);
                if (error != null) {
                    // The error child is wrapped at once, before the remaining lookups run.
                    ErrorBinding errorBinding = ErrorBinding.bind(error);
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.recycler_view;
                        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.refresh;
                            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                            if (refresh != null) {
                                id = R.id.root;
                                // R.id.root must exist as a RelativeLayout child, but it is only
                                // checked and gets no field.
                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.update_available_button;
                                    Button updateAvailableButton = ViewBindings.findChildViewById(rootView, id);
                                    if (updateAvailableButton != null) {
                                        id = R.id.update_available_layout;
                                        FrameLayout updateAvailableLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (updateAvailableLayout != null) {
                                            return new FragmentFeedTabBinding(rootLayout, continueButton,
                                                    continueLayout, errorBinding, progressBar, recyclerView,
                                                    refresh, updateAvailableButton, updateAvailableLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last id tried
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
