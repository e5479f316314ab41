/*
 * Binds the activity_main layout. Its RelativeLayout root holds a banner ad view with its text and
 * wrapper layout, a blur target with a blur-backed bottom container, bottom navigation and a
 * navigation rail with a separator, a content coordinator and an update banner. bind checks eleven
 * child ids in a fixed order and stops at the first missing one, reporting its resource name. Ten
 * of those views are kept in fields along with the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.update.UpdateBannerView;
import com.yandex.mobile.ads.banner.BannerAdView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ActivityMainBinding implements ViewBinding {
    public final TextView adText;
    public final BlurTarget blurTarget;
    public final BlurView bottomContainer;
    public final CoordinatorLayout container;
    /**
     * Bound from the layout id mAdView, so the field name and the id differ.
     */
    public final BannerAdView adView;
    /**
     * Bound from the layout id mAdViewLayout.
     */
    public final RelativeLayout adViewLayout;
    /**
     * Both navigation and navigationRail are required by bind, so the layout must contain both
     * widgets.
     */
    public final BottomNavigationView navigation;
    public final NavigationRailView navigationRail;
    public final View navigationSeparator;
    public final RelativeLayout rootLayout;
    public final UpdateBannerView updateBanner;

    public ActivityMainBinding(RelativeLayout relativeLayout, TextView textView, BlurTarget blurTarget2, BlurView blurView, CoordinatorLayout coordinatorLayout, BannerAdView bannerAdView, RelativeLayout relativeLayout2, BottomNavigationView bottomNavigationView, NavigationRailView navigationRailView, View view, UpdateBannerView updateBannerView) {
        this.rootLayout = relativeLayout;
        this.adText = textView;
        this.blurTarget = blurTarget2;
        this.bottomContainer = blurView;
        this.container = coordinatorLayout;
        this.adView = bannerAdView;
        this.adViewLayout = relativeLayout2;
        this.navigation = bottomNavigationView;
        this.navigationRail = navigationRailView;
        this.navigationSeparator = view;
        this.updateBanner = updateBannerView;
    }

    public static ActivityMainBinding bind(View view) {
        // i tracks the id being looked up so the final exception can report which one failed.
        int i = R.id.adText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.adText);
        if (textView != null) {
            i = R.id.blurTarget;
            BlurTarget blurTarget2 = (BlurTarget) ViewBindings.findChildViewById(view, R.id.blurTarget);
            if (blurTarget2 != null) {
                i = R.id.bottomContainer;
                BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, R.id.bottomContainer);
                if (blurView != null) {
                    i = R.id.container;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container);
                    if (coordinatorLayout != null) {
                        // The id looked up here is mAdView, while the field it fills is adView.
                        i = R.id.mAdView;
                        BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(view, R.id.mAdView);
                        if (bannerAdView != null) {
                            i = R.id.mAdViewLayout;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mAdViewLayout);
                            if (relativeLayout != null) {
                                i = R.id.navigation;
                                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.navigation);
                                if (bottomNavigationView != null) {
                                    i = R.id.navigationRail;
                                    NavigationRailView navigationRailView = (NavigationRailView) ViewBindings.findChildViewById(view, R.id.navigationRail);
                                    if (navigationRailView != null) {
                                        i = R.id.navigationSeparator;
                                        View navigationSeparator = ViewBindings.findChildViewById(view, R.id.navigationSeparator);
                                        if (navigationSeparator != null) {
                                            i = R.id.root_container;
                                            // root_container must exist for bind to succeed, but
                                            // the binding keeps no reference to it.
                                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.root_container)) != null) {
                                                i = R.id.updateBanner;
                                                UpdateBannerView updateBannerView = (UpdateBannerView) ViewBindings.findChildViewById(view, R.id.updateBanner);
                                                if (updateBannerView != null) {
                                                    // The root comes first, then the ten views in the
                                                    // order they were looked up, matching the
                                                    // constructor's parameter order.
                                                    return new ActivityMainBinding((RelativeLayout) view, textView, blurTarget2, blurView, coordinatorLayout, bannerAdView, relativeLayout, bottomNavigationView, navigationRailView, navigationSeparator, updateBannerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if only updateBanner is missing, all ten
        // earlier checks pass, i ends as R.id.updateBanner, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached; z only controls the addView below, which then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the RelativeLayout root that bind received and cast.
        return this.rootLayout;
    }
}
