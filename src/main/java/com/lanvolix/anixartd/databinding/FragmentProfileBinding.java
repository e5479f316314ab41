/*
 * Holds typed references to the views of the profile fragment layout, so callers do not need
 * repeated ID lookups. A caller either calls inflate, which inflates the layout and then calls
 * bind, or passes an already inflated root to bind directly. bind looks up each required ID under
 * the root in a fixed order. It keeps a running id so that the first absent view can be named in
 * the exception. Once built, every field is final and points into the single tree returned by
 * getRoot.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.snowfall.SnowfallView;

/**
 * An instance is tied to one inflated tree. A new tree needs a new bind call, because the fields
 * cannot be reassigned.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The root itself, cast from the view passed to bind rather than looked up by ID.
     */
    public final CoordinatorLayout rootLayout;

    public final View appbarSeparator;

    /**
     * Bound from R.id.back. Several fields here are named differently from their layout IDs
     * (btnSearch, notifications, refresh, settings, snowfall), so search the layout by the ID used
     * in bind, not by the field name.
     */
    public final ImageButton backButton;

    /**
     * Bound from R.id.btnSearch and declared as ImageView, unlike the ImageButton fields. The view
     * in the layout only has to be an ImageView for the cast in bind to pass.
     */
    public final ImageView searchButton;

    public final LinearLayout defaultBar;

    public final LinearLayout deletedContainer;

    public final Button deletedDeleteFriendButton;

    public final TextView deletedMessage;

    /**
     * Nested binding that bind creates from the view with R.id.error. The error layout's own
     * children are reached through it, not through this class.
     */
    public final ErrorBinding errorBinding;

    public final TextView notificationCount;

    /**
     * Bound from R.id.notifications. notificationCount is a separate TextView bound from
     * R.id.notification_count.
     */
    public final ImageButton notificationsButton;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout searchBar;

    public final LinearLayout searchBarLayout;

    public final ImageButton settingsButton;

    public final SnowfallView snowfallView;

    /**
     * Stores the views that bind has already resolved and checks none of them. The parameter list
     * is positional, so swapping two arguments of the same type would compile and bind the wrong
     * views.
     */
    public FragmentProfileBinding(CoordinatorLayout rootView, View appbarSeparator, ImageButton backButton, ImageView searchButton, LinearLayout defaultBar, LinearLayout deletedContainer, Button deletedDeleteFriendButton, TextView deletedMessage, ErrorBinding errorBinding, TextView notificationCount, ImageButton notificationsButton, ProgressBar progressBar, EpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLayout searchBar, LinearLayout searchBarLayout, ImageButton settingsButton, SnowfallView snowfallView) {
        this.rootLayout = rootView;
        this.appbarSeparator = appbarSeparator;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.defaultBar = defaultBar;
        this.deletedContainer = deletedContainer;
        this.deletedDeleteFriendButton = deletedDeleteFriendButton;
        this.deletedMessage = deletedMessage;
        this.errorBinding = errorBinding;
        this.notificationCount = notificationCount;
        this.notificationsButton = notificationsButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.searchBarLayout = searchBarLayout;
        this.settingsButton = settingsButton;
        this.snowfallView = snowfallView;
    }

    /**
     * Returns the CoordinatorLayout that bind cast from its argument. This is the same object
     * passed to bind or produced by inflate.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not turned into
     * LayoutParams against any container.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so inflate returns the layout root and bind
     * receives that root rather than the parent. When attachToParent is true it calls addView
     * itself, and parent must then be non-null or addView throws NullPointerException.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching. When a lookup returns null, the nested ifs fall
     * through to the throw with id still naming that view. For example, if appbar,
     * appbar_separator and back are found but btnSearch is not, id holds R.id.btnSearch and the
     * message ends with its resource name. A view that exists but has the wrong class fails with
     * ClassCastException at its cast instead.
     */
    public static FragmentProfileBinding bind(View rootView) {
        int id = R.id.appbar;
        // The app bar must exist but is not kept in a field. It only gates the rest of the chain.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            id = R.id.appbar_separator;
            View appbarSeparator = ViewBindings.findChildViewById(rootView, R.id.appbar_separator);
            if (appbarSeparator != null) {
                id = R.id.back;
                ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back);
                if (back != null) {
                    id = R.id.btnSearch;
                    ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnSearch);
                    if (btnSearch != null) {
                        // The root is cast only after the first four lookups succeed. A root that
                        // is not a CoordinatorLayout therefore throws ClassCastException here
                        // rather than the missing-view exception.
                        CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                        id = R.id.default_bar;
                        LinearLayout defaultBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.default_bar);
                        if (defaultBar != null) {
                            id = R.id.deletedContainer;
                            LinearLayout deletedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.deletedContainer);
                            if (deletedContainer != null) {
                                id = R.id.deletedDeleteFriendButton;
                                Button deletedDeleteFriendButton = (Button) ViewBindings.findChildViewById(rootView, R.id.deletedDeleteFriendButton);
                                if (deletedDeleteFriendButton != null) {
                                    id = R.id.deletedMessage;
                                    TextView deletedMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.deletedMessage);
                                    if (deletedMessage != null) {
                                        id = R.id.error;
                                        // Looked up as a plain View and wrapped by
                                        // ErrorBinding.bind at once. Anything that call throws
                                        // escapes before any later view is checked.
                                        View error = ViewBindings.findChildViewById(rootView, R.id.error);
                                        if (error != null) {
                                            ErrorBinding errorBinding = ErrorBinding.bind(error);
                                            id = R.id.notification_count;
                                            TextView notificationCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_count);
                                            if (notificationCount != null) {
                                                id = R.id.notifications;
                                                ImageButton notifications = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.notifications);
                                                if (notifications != null) {
                                                    id = R.id.progress_bar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                                    if (progressBar != null) {
                                                        id = R.id.recycler_view;
                                                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                                        if (recyclerView != null) {
                                                            id = R.id.refresh;
                                                            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh);
                                                            if (refresh != null) {
                                                                id = R.id.search_bar;
                                                                ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.search_bar);
                                                                if (searchBar != null) {
                                                                    id = R.id.search_bar_layout;
                                                                    LinearLayout searchBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.search_bar_layout);
                                                                    if (searchBarLayout != null) {
                                                                        id = R.id.settings;
                                                                        ImageButton settings = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.settings);
                                                                        if (settings != null) {
                                                                            id = R.id.snowfall;
                                                                            SnowfallView snowfall = (SnowfallView) ViewBindings.findChildViewById(rootView, R.id.snowfall);
                                                                            if (snowfall != null) {
                                                                                id = R.id.toolbar;
                                                                                // The toolbar, like appbar, must be present but is
                                                                                // not stored.
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    // Reached only when every lookup above returned
                                                                                    // non-null, so every constructor argument is
                                                                                    // non-null here.
                                                                                    return new FragmentProfileBinding(rootLayout, appbarSeparator, back, btnSearch, defaultBar, deletedContainer, deletedDeleteFriendButton, deletedMessage, errorBinding, notificationCount, notifications, progressBar, recyclerView, refresh, searchBar, searchBarLayout, settings, snowfall);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the last ID tried, which is the
        // first one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
