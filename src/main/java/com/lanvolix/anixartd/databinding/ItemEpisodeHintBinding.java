/*
 * inflate creates the item_episode_hint tree, and bind locates its close child, keeping it as
 * hintImage. Both inflate overloads end in bind, so a layout without that child fails with a
 * NullPointerException naming the id. A root that is not a ConstraintLayout fails the cast only
 * after the child has been found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

/**
 * Binds item_episode_hint: a ConstraintLayout root with a required ImageView, close, stored as
 * hintImage.
 */
public final class ItemEpisodeHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView hintImage;

    public ItemEpisodeHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close) {
        this.rootView = rootView;
        this.hintImage = close;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the ConstraintLayout root
        // rather than parent. parent must be non-null if attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.item_episode_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeHintBinding bind(@NonNull View rootView) {
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        // getResourceName supplies the full resource name of close for the message, so the log
        // shows which id the layout lacked.
        if (close == null) {
            int id = R.id.close;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    missingId));
        }

        return new ItemEpisodeHintBinding((ConstraintLayout) rootView, close);
    }
}
