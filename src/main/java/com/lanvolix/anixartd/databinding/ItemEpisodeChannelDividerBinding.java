/*
 * Binds item_episode_channel_divider, whose root view is also the view kept in SingleMapperAlt, so
 * rootView and SingleMapperAlt refer to one object. No child lookup or cast is done, so any View
 * type is accepted as the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemEpisodeChannelDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View SingleMapperAlt;

    public ItemEpisodeChannelDividerBinding(@NonNull View rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.SingleMapperAlt = divider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeChannelDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeChannelDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that bind receives the divider view itself; the addView
        // below attaches it when asked.
        View root = inflater.inflate(R.layout.item_episode_channel_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeChannelDividerBinding bind(@NonNull View rootView) {
        // Nothing else in bind dereferences rootView, so without this check a null would be stored
        // in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEpisodeChannelDividerBinding(rootView, rootView);
    }
}
