/*
 * Binds the fragment_top_tabs layout, keeping an ImageButton, a title text view and a ViewPager2.
 * bind looks up eight children by ID in order and throws naming the first missing one. The appbar,
 * container, search_linearLayout, tabs and toolbar children are only required to exist. inflate
 * creates the tree and passes it to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvolix.anixartd.R;

public final class FragmentTopTabsBinding implements ViewBinding {
    /**
     * Root is the bound view cast to LinearLayout, so the view passed to bind must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final ImageButton backButton;
    /**
     * Taken from the child with ID tvTitle.
     */
    public final AppCompatTextView titleView;
    /**
     * Taken from the ID viewPager, not the view_pager used by FragmentTabsBinding.
     */
    public final ViewPager2 viewPager;

    public FragmentTopTabsBinding(LinearLayout linearLayout, ImageButton imageButton, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        root = linearLayout;
        this.backButton = imageButton;
        this.titleView = appCompatTextView;
        this.viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }


    /**
     * The TabLayout with ID tabs is found but not stored, so callers get no TabLayout field from
     * this binding. The root cast happens last, after all eight lookups pass.
     */
    public static FragmentTopTabsBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i2 = R.id.back;
            ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.back);
            if (imageButton != null) {
                i2 = R.id.container;
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, R.id.container);
                if (coordinatorLayout != null) {
                    i2 = R.id.search_linearLayout;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.search_linearLayout);
                    if (linearLayout != null) {
                        i2 = R.id.tabs;
                        TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabs);
                        if (tabLayout != null) {
                            i2 = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                i2 = R.id.tvTitle;
                                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (appCompatTextView != null) {
                                    i2 = R.id.viewPager;
                                    ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.viewPager);
                                    if (viewPager2 != null) {
                                        return new FragmentTopTabsBinding((LinearLayout) view, imageButton, appCompatTextView, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if toolbar is missing, five lookups succeeded and the message names
        // toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static FragmentTopTabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTopTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // As in the other bindings, attaching is done by hand after a detached inflate, so passing
        // true for z needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_top_tabs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
