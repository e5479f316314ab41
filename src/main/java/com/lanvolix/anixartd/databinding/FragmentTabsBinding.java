/*
 * Binds the fragment_tabs layout to typed fields: image views and buttons, a count TextView, a
 * ConstraintLayout, a SnowfallView, a plain View, a TabLayout and a ViewPager2. inflate creates
 * the tree and hands it to bind. bind looks up thirteen children by ID in a fixed order and throws
 * naming the first missing one. The appbar, searchHint and toolbar views are only checked for
 * presence, and the root view itself is cast and stored as the coordinator layout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.utils.ui.snowfall.SnowfallView;

public final class FragmentTabsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Taken from the btnSearch child. This is an ImageView, not an ImageButton like
     * notificationsButton and settingsButton.
     */
    public final ImageView searchButton;
    public final TextView notificationCount;
    public final ImageButton notificationsButton;
    public final ConstraintLayout searchBar;
    public final ImageButton settingsButton;
    public final SnowfallView snowfallView;
    /**
     * Untyped View from tabFadeEdge. bind only requires it to exist, so any view type with that ID
     * is accepted.
     */
    public final View tabFadeEdge;
    public final ImageView tabSettingsButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Arguments are assigned by position. Two ImageView and two ImageButton parameters share
     * types, so swapping either pair still compiles but misbinds the fields; the View parameter
     * accepts any view.
     */
    public FragmentTabsBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, TextView textView, ImageButton imageButton, ConstraintLayout constraintLayout, ImageButton imageButton2, SnowfallView snowfallView, View view, ImageView imageView2, TabLayout tabLayout, ViewPager2 viewPager2) {
        root = coordinatorLayout;
        this.searchButton = imageView;
        this.notificationCount = textView;
        this.notificationsButton = imageButton;
        this.searchBar = constraintLayout;
        this.settingsButton = imageButton2;
        this.snowfallView = snowfallView;
        this.tabFadeEdge = view;
        this.tabSettingsButton = imageView2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }


    /**
     * Unlike the other bindings, the root is cast to CoordinatorLayout right after the btnSearch
     * lookup rather than at the end. A root of another type therefore throws ClassCastException at
     * that point, before notification_count and the later IDs are checked.
     */
    public static FragmentTabsBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i2 = R.id.btnSearch;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.btnSearch);
            if (imageView != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i2 = R.id.notification_count;
                TextView textView = ViewBindings.findChildViewById(view, R.id.notification_count);
                if (textView != null) {
                    i2 = R.id.notifications;
                    ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.notifications);
                    if (imageButton != null) {
                        i2 = R.id.search_bar;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.search_bar);
                        if (constraintLayout != null) {
                            i2 = R.id.searchHint;
                            // Required only for presence; the result is dropped, so the binding
                            // exposes no field for it.
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.searchHint);
                            if (textView2 != null) {
                                i2 = R.id.settings;
                                ImageButton imageButton2 = ViewBindings.findChildViewById(view, R.id.settings);
                                if (imageButton2 != null) {
                                    i2 = R.id.snowfall;
                                    SnowfallView snowfallView = ViewBindings.findChildViewById(view, R.id.snowfall);
                                    if (snowfallView != null) {
                                        i2 = R.id.tabFadeEdge;
                                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.tabFadeEdge);
                                        if (findChildViewById != null) {
                                            i2 = R.id.tabSettings;
                                            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.tabSettings);
                                            if (imageView2 != null) {
                                                i2 = R.id.tabs;
                                                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabs);
                                                if (tabLayout != null) {
                                                    i2 = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        i2 = R.id.view_pager;
                                                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.view_pager);
                                                        if (viewPager2 != null) {
                                                            // The unstored appbar, searchHint and toolbar are
                                                            // left out, and the generic View found for
                                                            // tabFadeEdge fills the View parameter.
                                                            return new FragmentTabsBinding(coordinatorLayout, imageView, textView, imageButton, constraintLayout, imageButton2, snowfallView, findChildViewById, imageView2, tabLayout, viewPager2);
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
        // For example, if the tabs view is absent, ten lookups have succeeded and i2 holds
        // R.id.tabs, so the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FragmentTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The root is inflated detached and returned. When z is true it is added to viewGroup
        // before binding, which needs a non-null viewGroup, and a later missing-view error leaves
        // it attached.
        View inflate = layoutInflater.inflate(R.layout.fragment_tabs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
