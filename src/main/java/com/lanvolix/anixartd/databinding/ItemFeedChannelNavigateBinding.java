/*
 * Binds the item_feed_channel_navigate layout, whose LinearLayout root must contain a LinearLayout
 * with id navigate. inflate creates the tree and hands it to bind, which is the one place the
 * check happens.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemFeedChannelNavigateBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Refers to the child found under R.id.navigate, not an id named navigateLayout.
     */
    public final LinearLayout navigateLayout;

    public ItemFeedChannelNavigateBinding(LinearLayout rootView, LinearLayout navigateLayout) {
        this.rootView = rootView;
        this.navigateLayout = navigateLayout;
    }

    public static ItemFeedChannelNavigateBinding bind(View view) {
        // With a single required child, the id recorded here is the only one the exception can
        // report.
        int id = R.id.navigate;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            return new ItemFeedChannelNavigateBinding((LinearLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemFeedChannelNavigateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false during inflation. The later addView is the only attach step,
        // and it runs only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_feed_channel_navigate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFeedChannelNavigateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
