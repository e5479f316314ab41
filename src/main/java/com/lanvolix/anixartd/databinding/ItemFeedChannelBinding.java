/*
 * Wraps the item_feed_channel layout, exposing its avatar container, avatar image, title text and
 * a new-articles indicator view under a LinearLayout root. bind walks the required ids one at a
 * time and builds the binding only when all five lookups succeed. The inflate overloads create the
 * view tree and then delegate to bind, so both entry points share the same checks.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemFeedChannelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout avatarContainer;

    public final AppCompatImageView channelAvatar;

    public final TextView channelTitle;

    /**
     * Held as a plain View, so bind accepts any view type under R.id.newArticlesIndicator without
     * a cast.
     */
    public final View newArticlesIndicator;

    public ItemFeedChannelBinding(LinearLayout rootView, FrameLayout avatarContainer, AppCompatImageView channelAvatar, TextView channelTitle, View newArticlesIndicator) {
        this.rootView = rootView;
        this.avatarContainer = avatarContainer;
        this.channelAvatar = channelAvatar;
        this.channelTitle = channelTitle;
        this.newArticlesIndicator = newArticlesIndicator;
    }

    public static ItemFeedChannelBinding bind(View view) {
        // The nested checks run in a fixed order: avatarContainer, channelAvatar, channelTitle,
        // lay_rel_img, then newArticlesIndicator. They stop at the first null, and id always holds
        // the id just searched, which the exception then names.
        int id = R.id.avatarContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.channelAvatar;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.channelTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.lay_rel_img;
                    // lay_rel_img must be present but is not kept as a field
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.newArticlesIndicator;
                        View indicator = ViewBindings.findChildViewById(view, id);
                        if (indicator != null) {
                            return new ItemFeedChannelBinding((LinearLayout) view, frameLayout, appCompatImageView, textView, indicator);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemFeedChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. The view is added to it only
        // if attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_feed_channel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no parent-derived
     * layout params.
     */
    public static ItemFeedChannelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
