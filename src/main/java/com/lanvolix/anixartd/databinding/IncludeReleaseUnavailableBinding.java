/*
 * Binds the include_release_unavailable layout, a FrameLayout root whose descendants include two
 * buttons, an animation view, a scroll view and a status bar scrim view. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks each id in order, casts the root and
 * builds the binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class IncludeReleaseUnavailableBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Filled from rdBack, as removeFromBookmarksButton below is filled from rdRemoveFromBookmarks.
     */
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton removeFromBookmarksButton;
    /**
     * Refers to the same FrameLayout as rootLayout, since bind passes the root object for both
     * parameters.
     */
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Typed as plain View, so any view class under release_unavailable_status_bar_scrim is
     * accepted.
     */
    @NonNull
    public final View statusBarScrim;

    public IncludeReleaseUnavailableBinding(@NonNull FrameLayout rootLayout,
                                                             @NonNull MaterialButton backButton,
                                                             @NonNull MaterialButton removeFromBookmarksButton,
                                                             @NonNull FrameLayout contentLayout,
                                                             @NonNull NestedScrollView scrollView,
                                                             @NonNull View statusBarScrim) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.removeFromBookmarksButton = removeFromBookmarksButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.statusBarScrim = statusBarScrim;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeReleaseUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because it receives addView. Passing
     * parent with attachToRoot false only supplies layout params for the root.
     */
    @NonNull
    public static IncludeReleaseUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_release_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks five descendants in order: rdBack, rdRemoveFromBookmarks,
     * release_unavailable_animation_view, release_unavailable_scroll_view and
     * release_unavailable_status_bar_scrim.
     */
    @NonNull
    public static IncludeReleaseUnavailableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rdBack;
            MaterialButton rdBack = ViewBindings.findChildViewById(rootView, id);
            if (rdBack == null) {
                break missingId;
            }

            id = R.id.rdRemoveFromBookmarks;
            MaterialButton rdRemoveFromBookmarks = ViewBindings.findChildViewById(rootView, id);
            if (rdRemoveFromBookmarks == null) {
                break missingId;
            }

            // The animation view must exist for bind to succeed, though no field keeps it.
            id = R.id.release_unavailable_animation_view;
            LottieAnimationView releaseUnavailableAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (releaseUnavailableAnimationView == null) {
                break missingId;
            }

            // Cast between lookups: a root that is not a FrameLayout throws ClassCastException
            // after the first three children pass and before the scroll view is checked.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.release_unavailable_scroll_view;
            NestedScrollView releaseUnavailableScrollView = ViewBindings.findChildViewById(rootView, id);
            if (releaseUnavailableScrollView == null) {
                break missingId;
            }

            id = R.id.release_unavailable_status_bar_scrim;
            View releaseUnavailableStatusBarScrim = ViewBindings.findChildViewById(rootView, id);
            if (releaseUnavailableStatusBarScrim == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both rootLayout and contentLayout.
            return new IncludeReleaseUnavailableBinding(rootLayout, rdBack,
                    rdRemoveFromBookmarks, rootLayout, releaseUnavailableScrollView,
                    releaseUnavailableStatusBarScrim);
        }
        // Example: with the scroll view absent, the first three lookups pass, id equals
        // R.id.release_unavailable_scroll_view, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
