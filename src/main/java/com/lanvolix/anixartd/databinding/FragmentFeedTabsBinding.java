/*
 * Holds typed references to the views of the feed tabs screen: search button, channel-creation
 * button and its container, notification badge and button, search bar, settings button, snowfall
 * view and view pager. inflate builds the tree from R.layout.fragment_feed_tabs and passes it to
 * bind. bind checks required children one by one in a fixed order and builds an instance only if
 * all are present; otherwise it throws. Four of the checked views (appbar, searchHint, tabs,
 * toolbar) must exist but are not kept, so this binding gives no access to them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.snowfall.SnowfallView;

/**
 * Exposes ten views, all final and set once from bind's lookups; rootLayout is the inflated root
 * itself.
 */
public final class FragmentFeedTabsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ExtendedFloatingActionButton createChannel;
    @NonNull
    public final FrameLayout createChannelContainer;
    @NonNull
    public final TextView notificationCount;
    @NonNull
    public final ImageButton notifications;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final ImageButton settings;
    @NonNull
    public final SnowfallView snowfall;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * notifications and settings share the ImageButton type, so swapping imageButton and
     * imageButton2 would still compile but bind the wrong buttons; the argument order in bind is
     * what keeps them straight.
     */
    public FragmentFeedTabsBinding(@NonNull CoordinatorLayout coordinatorLayout,
                                    @NonNull ImageView imageView,
                                    @NonNull ExtendedFloatingActionButton extendedFloatingActionButton,
                                    @NonNull FrameLayout frameLayout, @NonNull TextView textView,
                                    @NonNull ImageButton imageButton,
                                    @NonNull ConstraintLayout constraintLayout,
                                    @NonNull ImageButton imageButton2,
                                    @NonNull SnowfallView snowfallView,
                                    @NonNull ViewPager2 viewPager2) {
        this.rootLayout = coordinatorLayout;
        this.btnSearch = imageView;
        this.createChannel = extendedFloatingActionButton;
        this.createChannelContainer = frameLayout;
        this.notificationCount = textView;
        this.notifications = imageButton;
        this.searchBar = constraintLayout;
        this.settings = imageButton2;
        this.snowfall = snowfallView;
        this.viewPager = viewPager2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object that bind received as rootView.
        return this.rootLayout;
    }

    @NonNull
    public static FragmentFeedTabsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent with attachToRoot false, so the result has no parent and no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFeedTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates detached and adds the view by hand when asked, so bind receives the
        // layout's root rather than the parent; with attachToRoot true, a null root makes addView
        // fail.
        View rootView = inflater.inflate(R.layout.fragment_feed_tabs, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentFeedTabsBinding bind(@NonNull View rootView) {
        // Tracks the last ID looked up, so the final exception names the first missing child.
        int id;
        // The app bar is required but only checked; it gets no field.
        id = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch != null) {
                // The cast comes only after the appbar and btnSearch checks pass, so a root of the
                // wrong type is reported as ClassCastException only once those two children are
                // found.
                CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                id = R.id.createChannel;
                ExtendedFloatingActionButton createChannel = ViewBindings.findChildViewById(rootView, id);
                if (createChannel != null) {
                    id = R.id.createChannelContainer;
                    FrameLayout createChannelContainer = ViewBindings.findChildViewById(rootView, id);
                    if (createChannelContainer != null) {
                        id = R.id.notification_count;
                        TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
                        if (notificationCount != null) {
                            id = R.id.notifications;
                            ImageButton notifications = ViewBindings.findChildViewById(rootView, id);
                            if (notifications != null) {
                                id = R.id.search_bar;
                                ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
                                if (searchBar != null) {
                                    // searchHint must exist as a TextView but is only checked, not
                                    // stored.
                                    id = R.id.searchHint;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.settings;
                                        ImageButton settings = ViewBindings.findChildViewById(rootView, id);
                                        if (settings != null) {
                                            id = R.id.snowfall;
                                            SnowfallView snowfall = ViewBindings.findChildViewById(rootView, id);
                                            if (snowfall != null) {
                                                // tabs and then toolbar are also checked for
                                                // presence only; neither gets a field.
                                                id = R.id.tabs;
                                                if (((TabLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = R.id.toolbar;
                                                    if (((Toolbar) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                        id = R.id.viewPager;
                                                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewPager != null) {
                                                            // Argument order must match the constructor's
                                                            // parameter order, which maps each lookup result to
                                                            // its field.
                                                            return new FragmentFeedTabsBinding(rootLayout, btnSearch, createChannel,
                                                                    createChannelContainer, notificationCount, notifications,
                                                                    searchBar, settings, snowfall, viewPager);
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
            }
        }
        // Reached when any lookup returns null; for example, if tabs is absent, id still holds
        // R.id.tabs and the message shows that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
