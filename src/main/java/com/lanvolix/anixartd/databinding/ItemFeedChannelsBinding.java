/*
 * Wraps the item_feed_channels layout, which has a RelativeLayout root and no children that the
 * binding looks up, so the binding holds just that root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemFeedChannelsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemFeedChannelsBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static ItemFeedChannelsBinding bind(View view) {
        // With no ids to search, the only check is for a null view, reported with the message
        // rootView. A non-null view that isn't a RelativeLayout fails on the cast instead.
        if (view != null) {
            return new ItemFeedChannelsBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemFeedChannelsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_feed_channels, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFeedChannelsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
