/*
 * Binds item_channel_header, a RelativeLayout header with a cover, avatar, texts and action
 * buttons. inflate builds the tree and passes it to bind. bind resolves thirteen child IDs in
 * order, throws naming the first one that is absent, and keeps twelve of them plus the root.
 * Callers receive back, edit and search as ImageButton, and more, subscribe and unsubscribe as
 * Button, and must treat them as those types.
 */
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
     * Parameter order must match the call in bind; reordering either side can silently swap views
     * of the same type, such as title, description and subscriberCount, since all three are
     * TextView.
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
        // Uses no parent, so the root's XML layout_ attributes produce no LayoutParams until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ItemChannelHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation; with a null parent and true, it
        // throws at addView.
        View root = inflater.inflate(R.layout.item_channel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelHeaderBinding bind(View rootView) {
        // i is updated before every lookup so that, on failure, the exception names the first
        // absent ID in this order.
        int i = R.id.avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            i = R.id.back;
            ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {
                i = R.id.cover;
                // Each lookup casts the found view; a view with the right ID but another class
                // throws ClassCastException here, not the missing-view error.
                ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
                if (cover != null) {
                    i = R.id.cover_wrapper;
                    // cover_wrapper must exist but is not stored, so removing it from the layout
                    // makes bind throw even though no field uses it.
                    FrameLayout coverWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cover_wrapper);
                    if (coverWrapper != null) {
                        i = R.id.description;
                        TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                        if (description != null) {
                            i = R.id.edit;
                            ImageButton edit = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.edit);
                            if (edit != null) {
                                i = R.id.more;
                                // more, subscribe and unsubscribe are cast to Button, while back,
                                // edit and search are cast to ImageButton; the layout must keep
                                // these classes or subclasses of them.
                                Button more = (Button) ViewBindings.findChildViewById(rootView, R.id.more);
                                if (more != null) {
                                    i = R.id.search;
                                    ImageButton search = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.search);
                                    if (search != null) {
                                        i = R.id.subscribe;
                                        Button subscribe = (Button) ViewBindings.findChildViewById(rootView, R.id.subscribe);
                                        if (subscribe != null) {
                                            i = R.id.subscriberCount;
                                            TextView subscriberCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscriberCount);
                                            if (subscriberCount != null) {
                                                i = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                if (title != null) {
                                                    i = R.id.unsubscribe;
                                                    Button unsubscribe = (Button) ViewBindings.findChildViewById(rootView, R.id.unsubscribe);
                                                    if (unsubscribe != null) {
                                                        i = R.id.verified;
                                                        AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.verified);
                                                        if (verified != null) {
                                                            // The root is cast to RelativeLayout only here,
                                                            // after every child has been found, so a wrong root
                                                            // type surfaces only when the layout is otherwise
                                                            // complete.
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
        // Reached only when some lookup returned null; for example, a missing cover_wrapper gives
        // a message naming id/cover_wrapper.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
