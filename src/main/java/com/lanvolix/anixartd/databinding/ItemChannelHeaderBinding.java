package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvolix.anixartd.R;

/**
 * View binding for item_channel_header. The root is a RelativeLayout, and the subscribe,
 * unsubscribe and more controls are Buttons here, not ImageButtons as in the channel item.
 */
public final class ItemChannelHeaderBinding implements ViewBinding {
    public final AppCompatImageView avatar;
    public final ImageButton backButton;
    public final ShapeableImageView cover;
    public final TextView description;
    public final ImageButton editButton;
    public final Button moreButton;
    public final ImageButton searchButton;
    public final Button subscribeButton;
    public final TextView subscriberCount;
    public final TextView title;
    public final Button unsubscribeButton;
    public final AppCompatImageView verifiedIcon;
    public final RelativeLayout rootLayout;

    /**
     * Parameter names drop the suffixes the fields use. back, edit, more, search, subscribe and
     * unsubscribe go to the ...Button fields, and verified goes to verifiedIcon.
     */
    public ItemChannelHeaderBinding(RelativeLayout rootView, AppCompatImageView avatar, ImageButton back, ShapeableImageView cover, TextView description, ImageButton edit, Button more, ImageButton search, Button subscribe, TextView subscriberCount, TextView title, Button unsubscribe, AppCompatImageView verified) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.backButton = back;
        this.cover = cover;
        this.description = description;
        this.editButton = edit;
        this.moreButton = more;
        this.searchButton = search;
        this.subscribeButton = subscribe;
        this.subscriberCount = subscriberCount;
        this.title = title;
        this.unsubscribeButton = unsubscribe;
        this.verifiedIcon = verified;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemChannelHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the bound view is the layout root, then attaches explicitly. A null
     * parent with attachToParent true throws NullPointerException.
     */
    public static ItemChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up thirteen children in a fixed order, and the first null ends the chain. i is set
     * before each lookup, so the error reports exactly that ID.
     */
    public static ItemChannelHeaderBinding bind(View rootView) {
        int i = R.ViewIds.avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.avatar);
        if (avatar != null) {
            i = R.ViewIds.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, R.ViewIds.back);
            if (back != null) {
                i = R.ViewIds.cover;
                ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.cover);
                if (cover != null) {
                    i = R.ViewIds.cover_wrapper;
                    // cover_wrapper must exist for binding to succeed, but it is not kept in any
                    // field.
                    FrameLayout coverWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.cover_wrapper);
                    if (coverWrapper != null) {
                        i = R.ViewIds.description;
                        TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.description);
                        if (description != null) {
                            i = R.ViewIds.edit;
                            ImageButton edit = (ImageButton) ViewBindings.findChildViewById(rootView, R.ViewIds.edit);
                            if (edit != null) {
                                i = R.ViewIds.more;
                                Button more = (Button) ViewBindings.findChildViewById(rootView, R.ViewIds.more);
                                if (more != null) {
                                    i = R.ViewIds.search;
                                    ImageButton search = (ImageButton) ViewBindings.findChildViewById(rootView, R.ViewIds.search);
                                    if (search != null) {
                                        i = R.ViewIds.subscribe;
                                        Button subscribe = (Button) ViewBindings.findChildViewById(rootView, R.ViewIds.subscribe);
                                        if (subscribe != null) {
                                            i = R.ViewIds.subscriberCount;
                                            TextView subscriberCount = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.subscriberCount);
                                            if (subscriberCount != null) {
                                                i = R.ViewIds.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.title);
                                                if (title != null) {
                                                    i = R.ViewIds.unsubscribe;
                                                    Button unsubscribe = (Button) ViewBindings.findChildViewById(rootView, R.ViewIds.unsubscribe);
                                                    if (unsubscribe != null) {
                                                        i = R.ViewIds.verified;
                                                        AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.verified);
                                                        if (verified != null) {
                                                            // The root is cast to RelativeLayout only here,
                                                            // after every child is found. Any other root type
                                                            // throws ClassCastException.
                                                            return new ItemChannelHeaderBinding((RelativeLayout) rootView, avatar, back, cover, description, edit, more, search, subscribe, subscriberCount, title, unsubscribe, verified);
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
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
