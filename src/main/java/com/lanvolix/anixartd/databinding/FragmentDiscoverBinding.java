/*
 * Wraps the fragment_discover layout in one object whose final fields hold its views, so fragment
 * code gets typed references instead of searching the tree. inflate builds the tree, attaches it
 * to a parent if asked, then hands the root to bind. bind looks up each required id under that
 * root, wraps each nested sub-layout in its own binding class and passes the results to the
 * constructor. The first id that cannot be found stops the lookups and ends in a
 * NullPointerException naming that id, so bind either returns a complete holder or none.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.snowfall.SnowfallView;

public final class FragmentDiscoverBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind casts the view it receives to
     * this type, so the layout's top element must be a CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView btnSearch;

    /**
     * Binding for the subtree found under id collections_week, built by that sub-layout's own bind
     * call; views inside that subtree are reached through this object rather than through fields
     * of this class.
     */
    @NonNull
    public final DiscoverCollectionsWeekBinding collectionsWeek;

    @NonNull
    public final DiscoverCommentsWeekBinding commentsWeek;

    @NonNull
    public final LinearLayout discoverContent;

    /**
     * The field name follows the id discover_content_skeleton, while the type is the
     * recommendations skeleton binding class, so the two names differ.
     */
    @NonNull
    public final DiscoverRecommendationsSkeletonBinding discoverContentSkeleton;

    @NonNull
    public final DiscoverDiscussingBinding discussing;

    /**
     * Binding for the subtree under id error; the same ErrorBinding class also serves the episodes
     * and episode-updates bindings in this package.
     */
    @NonNull
    public final ErrorBinding error;

    @NonNull
    public final DiscoverInterestingBinding interesting;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final ImageView notifications;

    @NonNull
    public final DiscoverRecommendationsBinding recommendations;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final SnowfallView snowfall;

    @NonNull
    public final DiscoverSocialSuperMenuBinding socialSuperMenu;

    @NonNull
    public final DiscoverSponsorshipBinding sponsorship;

    @NonNull
    public final DiscoverSuperMenuBinding superMenu;

    @NonNull
    public final DiscoverWatchingNowBinding watchingNow;

    public FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnSearch,
            @NonNull DiscoverCollectionsWeekBinding collectionsWeek,
            @NonNull DiscoverCommentsWeekBinding commentsWeek,
            @NonNull LinearLayout discoverContent,
            @NonNull DiscoverRecommendationsSkeletonBinding discoverContentSkeleton,
            @NonNull DiscoverDiscussingBinding discussing, @NonNull ErrorBinding error,
            @NonNull DiscoverInterestingBinding interesting,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView notificationCount,
            @NonNull ImageView notifications,
            @NonNull DiscoverRecommendationsBinding recommendations,
            @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout searchBar,
            @NonNull ImageView settings, @NonNull SnowfallView snowfall,
            @NonNull DiscoverSocialSuperMenuBinding socialSuperMenu,
            @NonNull DiscoverSponsorshipBinding sponsorship,
            @NonNull DiscoverSuperMenuBinding superMenu,
            @NonNull DiscoverWatchingNowBinding watchingNow) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.collectionsWeek = collectionsWeek;
        this.commentsWeek = commentsWeek;
        this.discoverContent = discoverContent;
        this.discoverContentSkeleton = discoverContentSkeleton;
        this.discussing = discussing;
        this.error = error;
        this.interesting = interesting;
        this.nestedScrollView = nestedScrollView;
        this.notificationCount = notificationCount;
        this.notifications = notifications;
        this.recommendations = recommendations;
        this.refresh = refresh;
        this.searchBar = searchBar;
        this.settings = settings;
        this.snowfall = snowfall;
        this.socialSuperMenu = socialSuperMenu;
        this.sponsorship = sponsorship;
        this.superMenu = superMenu;
        this.watchingNow = watchingNow;
    }

    /**
     * Returns the same root object that bind received, typed as a plain View as ViewBinding
     * requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Form with no parent and no attaching; with a null parent the inflater creates no
     * LayoutParams from the layout_ attributes on the top element, so whoever adds the root later
     * must supply them.
     */
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build LayoutParams for the root
        // from the parent's type and leaves the adding to the next step.
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; the root is added before bind runs, so if bind throws, the root stays attached
        // to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the holder from a tree that already exists, such as one inflated elsewhere. rootView
     * must be the top CoordinatorLayout of this layout; the cast further down throws
     * ClassCastException for any other type.
     */
    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks out to the code after it, skipping the return, and
        // id still holds the id that failed. Example: if notifications is absent, the break
        // happens with id equal to R.id.notifications, and the message names that id.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            // The assignment to a typed local casts the found view, so if the id resolves to a
            // view of another class, a ClassCastException occurs here instead of the missing-id
            // error.
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.collections_week;
            View collectionsWeek = ViewBindings.findChildViewById(rootView, id);
            if (collectionsWeek == null) {
                break missingId;
            }
            // Nested layouts are found as plain Views and then wrapped. An exception from the
            // sub-layout's bind leaves this method directly, because only the null checks here
            // break to the label.
            DiscoverCollectionsWeekBinding binding = DiscoverCollectionsWeekBinding.bind(collectionsWeek);

            id = R.id.comments_week;
            View commentsWeek = ViewBindings.findChildViewById(rootView, id);
            if (commentsWeek == null) {
                break missingId;
            }
            DiscoverCommentsWeekBinding binding_1 = DiscoverCommentsWeekBinding.bind(commentsWeek);

            // The cast sits partway through the lookups: if the root is not a CoordinatorLayout, a
            // ClassCastException is thrown here, after the first four lookups have succeeded and
            // before the rest are checked.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.discover_content;
            LinearLayout discoverContent = ViewBindings.findChildViewById(rootView, id);
            if (discoverContent == null) {
                break missingId;
            }

            id = R.id.discover_content_skeleton;
            View discoverContentSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (discoverContentSkeleton == null) {
                break missingId;
            }
            DiscoverRecommendationsSkeletonBinding binding_2 = DiscoverRecommendationsSkeletonBinding.bind(discoverContentSkeleton);

            id = R.id.discussing;
            View discussing = ViewBindings.findChildViewById(rootView, id);
            if (discussing == null) {
                break missingId;
            }
            DiscoverDiscussingBinding binding_3 = DiscoverDiscussingBinding.bind(discussing);

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            ErrorBinding binding_4 = ErrorBinding.bind(error);

            id = R.id.interesting;
            View interesting = ViewBindings.findChildViewById(rootView, id);
            if (interesting == null) {
                break missingId;
            }
            DiscoverInterestingBinding binding_5 = DiscoverInterestingBinding.bind(interesting);

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.notification_count;
            TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
            if (notificationCount == null) {
                break missingId;
            }

            id = R.id.notifications;
            ImageView notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.recommendations;
            View recommendations = ViewBindings.findChildViewById(rootView, id);
            if (recommendations == null) {
                break missingId;
            }
            DiscoverRecommendationsBinding binding_6 = DiscoverRecommendationsBinding.bind(recommendations);

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search_bar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.snowfall;
            SnowfallView snowfall = ViewBindings.findChildViewById(rootView, id);
            if (snowfall == null) {
                break missingId;
            }

            id = R.id.social_super_menu;
            View socialSuperMenu = ViewBindings.findChildViewById(rootView, id);
            if (socialSuperMenu == null) {
                break missingId;
            }
            DiscoverSocialSuperMenuBinding binding_7 = DiscoverSocialSuperMenuBinding.bind(socialSuperMenu);

            id = R.id.sponsorship;
            View sponsorship = ViewBindings.findChildViewById(rootView, id);
            if (sponsorship == null) {
                break missingId;
            }
            DiscoverSponsorshipBinding binding_8 = DiscoverSponsorshipBinding.bind(sponsorship);

            id = R.id.super_menu;
            View superMenu = ViewBindings.findChildViewById(rootView, id);
            if (superMenu == null) {
                break missingId;
            }
            DiscoverSuperMenuBinding binding_9 = DiscoverSuperMenuBinding.bind(superMenu);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.watching_now;
            View watchingNow = ViewBindings.findChildViewById(rootView, id);
            if (watchingNow == null) {
                break missingId;
            }
            DiscoverWatchingNowBinding binding_11 = DiscoverWatchingNowBinding.bind(watchingNow);

            // Reached only when every lookup above succeeded. The binding variables map to the
            // sub-layout fields in constructor order, for example binding to collectionsWeek and
            // binding_9 to superMenu.
            return new FragmentDiscoverBinding(root, btnSearch, binding, binding_1,
                    discoverContent, binding_2, binding_3, binding_4, binding_5, nestedScrollView,
                    notificationCount, notifications, binding_6, refresh, searchBar, settings,
                    snowfall, binding_7, binding_8, binding_9, binding_11);
        }
        // Runs only after a break. It turns the numeric id into its resource name, a string of the
        // form package:id/name, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null was dereferenced; the message
        // carries the name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
