/*
 * Binds the activity_container layout, looking up its two scrim views, a nested coordinator, a
 * root frame and the update banner with its container and ripple, and keeping each in a final
 * field. The inflate overloads build the view tree and then call bind. bind fails fast with the
 * resource name of the first required view it cannot find. Both rootLayout and coordinatorRoot end
 * up holding the inflated root view itself.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.update.UpdateBannerView;

public final class ActivityContainerBinding implements ViewBinding {
    public final CoordinatorLayout container;
    /**
     * bind sets this to the same CoordinatorLayout object as rootLayout.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final View navigationBarScrim;
    public final FrameLayout rootContainer;
    public final CoordinatorLayout rootLayout;
    public final View statusBarScrim;
    public final UpdateBannerView updateBanner;
    public final FrameLayout updateBannerContainer;
    public final View updateBannerRipple;

    public ActivityContainerBinding(CoordinatorLayout coordinatorLayout, View view, View view2, CoordinatorLayout coordinatorLayout2, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout3, UpdateBannerView updateBannerView, FrameLayout frameLayout2, View view3) {
        this.rootLayout = coordinatorLayout;
        this.navigationBarScrim = view;
        this.statusBarScrim = view2;
        this.container = coordinatorLayout2;
        this.rootContainer = frameLayout;
        this.coordinatorRoot = coordinatorLayout3;
        this.updateBanner = updateBannerView;
        this.updateBannerContainer = frameLayout2;
        this.updateBannerRipple = view3;
    }

    public static ActivityContainerBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception at the end can name
        // the view that was missing.
        int i = R.id.auth_navigation_bar_scrim;
        // findChildViewById searches the root's descendants, not the root itself, so a view nested
        // at any depth satisfies the lookup.
        View navigationBarScrim = ViewBindings.findChildViewById(view, R.id.auth_navigation_bar_scrim);
        if (navigationBarScrim != null) {
            i = R.id.auth_status_bar_scrim;
            View statusBarScrim = ViewBindings.findChildViewById(view, R.id.auth_status_bar_scrim);
            if (statusBarScrim != null) {
                i = R.id.container;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    i = R.id.root_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.root_container);
                    if (frameLayout != null) {
                        // The root is cast only after the first four lookups succeed. A root that
                        // is not a CoordinatorLayout therefore throws ClassCastException here, not
                        // the missing-view error.
                        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) view;
                        i = R.id.update_banner;
                        UpdateBannerView updateBannerView = (UpdateBannerView) ViewBindings.findChildViewById(view, R.id.update_banner);
                        if (updateBannerView != null) {
                            i = R.id.update_banner_container;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.update_banner_container);
                            if (frameLayout2 != null) {
                                i = R.id.update_banner_ripple;
                                View updateBannerRipple = ViewBindings.findChildViewById(view, R.id.update_banner_ripple);
                                if (updateBannerRipple != null) {
                                    // Arguments follow the constructor order. The root is passed
                                    // twice: first as rootLayout, then as coordinatorRoot.
                                    return new ActivityContainerBinding(coordinatorLayout2, navigationBarScrim, statusBarScrim, coordinatorLayout, frameLayout, coordinatorLayout2, updateBannerView, frameLayout2, updateBannerRipple);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns i into a
        // readable name of the form package:id/entry, for example ending in
        // id/update_banner_ripple when only the ripple is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params. Attaching happens through addView when z is
        // true, and that path needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the inflated CoordinatorLayout root, the same object held in coordinatorRoot.
        return this.rootLayout;
    }
}
