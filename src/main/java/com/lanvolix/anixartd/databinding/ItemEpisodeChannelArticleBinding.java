/*
 * inflate builds item_episode_channel_article, and bind wraps its root, which serves as both
 * fields. No child lookup is needed, so no missing-view error can occur, but a root that is not a
 * TextView fails the cast.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

/**
 * Binds item_episode_channel_article, whose root is itself the TextView. rootView and
 * articleText are the same object.
 */
public final class ItemEpisodeChannelArticleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView articleText;

    public ItemEpisodeChannelArticleBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.articleText = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeChannelArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeChannelArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the TextView root itself,
        // which bind then casts. It is attached manually when requested.
        View root = inflater.inflate(R.layout.item_episode_channel_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeChannelArticleBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass both casts and produce a binding whose two fields are
        // null, so it is rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEpisodeChannelArticleBinding((TextView) rootView, (TextView) rootView);
    }
}
