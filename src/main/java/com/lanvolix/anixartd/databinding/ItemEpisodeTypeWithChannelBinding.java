/*
 * Binds item_episode_type_with_channel, a LinearLayout root whose binding exposes eight children:
 * image views, a ConstraintLayout, TextViews and two Buttons. inflate builds the tree and passes
 * its root to bind. bind looks them up in a fixed order, constructs the binding only when all are
 * found, and otherwise throws a NullPointerException naming the first absent id. The channelAvatar
 * view is stored in the field SingleMapperAlt; every other field keeps its id's name.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemEpisodeTypeWithChannelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the view with id channelAvatar.
     */
    @NonNull
    public final AppCompatImageView SingleMapperAlt;
    @NonNull
    public final ConstraintLayout channelLayout;
    @NonNull
    public final TextView channelTitle;
    @NonNull
    public final AppCompatImageView channelVerified;
    @NonNull
    public final Button subscribe;
    @NonNull
    public final TextView subscriberCount;
    @NonNull
    public final TextView typeName;
    @NonNull
    public final Button unsubscribe;

    /**
     * Parameters map one-to-one onto fields in the same order, with channelAvatar going to
     * SingleMapperAlt.
     */
    public ItemEpisodeTypeWithChannelBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView channelAvatar, @NonNull ConstraintLayout channelLayout,
            @NonNull TextView channelTitle, @NonNull AppCompatImageView channelVerified,
            @NonNull Button subscribe, @NonNull TextView subscriberCount,
            @NonNull TextView typeName, @NonNull Button unsubscribe) {
        this.rootView = rootView;
        this.SingleMapperAlt = channelAvatar;
        this.channelLayout = channelLayout;
        this.channelTitle = channelTitle;
        this.channelVerified = channelVerified;
        this.subscribe = subscribe;
        this.subscriberCount = subscriberCount;
        this.typeName = typeName;
        this.unsubscribe = unsubscribe;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeTypeWithChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeTypeWithChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the LinearLayout root that bind
        // casts. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_episode_type_with_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeTypeWithChannelBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id for the error below.
        int id;
        // id is set before each lookup, so the first lookup returning null breaks out with id
        // naming that view, and later lookups are skipped. Example: if channelAvatar,
        // channelLayout and channelTitle resolve but channelVerified does not, the block exits
        // with id equal to R.id.channelVerified, and the message names channelVerified.
        missingId: {
            id = R.id.channelAvatar;
            AppCompatImageView channelAvatar = ViewBindings.findChildViewById(rootView, R.id.channelAvatar);
            if (channelAvatar == null) {
                break missingId;
            }

            id = R.id.channelLayout;
            ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, R.id.channelLayout);
            if (channelLayout == null) {
                break missingId;
            }

            id = R.id.channelTitle;
            TextView channelTitle = ViewBindings.findChildViewById(rootView, R.id.channelTitle);
            if (channelTitle == null) {
                break missingId;
            }

            id = R.id.channelVerified;
            AppCompatImageView channelVerified = ViewBindings.findChildViewById(rootView, R.id.channelVerified);
            if (channelVerified == null) {
                break missingId;
            }

            id = R.id.subscribe;
            Button subscribe = ViewBindings.findChildViewById(rootView, R.id.subscribe);
            if (subscribe == null) {
                break missingId;
            }

            id = R.id.subscriberCount;
            TextView subscriberCount = ViewBindings.findChildViewById(rootView, R.id.subscriberCount);
            if (subscriberCount == null) {
                break missingId;
            }

            id = R.id.typeName;
            TextView typeName = ViewBindings.findChildViewById(rootView, R.id.typeName);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.unsubscribe;
            Button unsubscribe = ViewBindings.findChildViewById(rootView, R.id.unsubscribe);
            if (unsubscribe == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeeded. The cast then requires the
            // root to be a LinearLayout, otherwise it throws ClassCastException.
            return new ItemEpisodeTypeWithChannelBinding((LinearLayout) rootView, channelAvatar,
                    channelLayout, channelTitle, channelVerified, subscribe, subscriberCount,
                    typeName, unsubscribe);
        }
        // The shared failure path: getResourceName converts whichever id the block exited with
        // into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
