/*
 * Binds the item_video_list layout, whose LinearLayout root holds nine stored children: the
 * category, dot, login, name, releaseTitle and timestamp text views, plus the hostingIcon, image
 * and more images. Callers get an instance from an inflate overload, which inflates the layout and
 * forwards its root to bind, or by calling bind directly on an existing view. bind requires ten
 * children, card_view among them, and throws on the first one it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

/**
 * Every field is final and set once in the constructor; getRoot returns the same LinearLayout that
 * was passed in.
 */
public final class ItemVideoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView dot;

    @NonNull
    public final ImageView hostingIcon;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView login;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView releaseTitle;

    @NonNull
    public final TextView timestamp;

    public ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
            @NonNull TextView dot, @NonNull ImageView hostingIcon, @NonNull AppCompatImageView image,
            @NonNull TextView login, @NonNull ImageView more, @NonNull TextView name,
            @NonNull TextView releaseTitle, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.category = category;
        this.dot = dot;
        this.hostingIcon = hostingIcon;
        this.image = image;
        this.login = login;
        this.more = more;
        this.name = name;
        this.releaseTitle = releaseTitle;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root takes no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is handed false here; the explicit addView below handles attachment and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        // Each null result breaks out of this block with its id. For example, if both login and
        // timestamp are missing, login is checked first, so the exception names login only.
        missingId: {
            // card_view must be present for binding to succeed; no field keeps it.
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                id = R.id.card_view;
                break missingId;
            }
            TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
            if (category == null) {
                id = R.id.category;
                break missingId;
            }
            TextView dot = ViewBindings.findChildViewById(rootView, R.id.dot);
            if (dot == null) {
                id = R.id.dot;
                break missingId;
            }
            ImageView hostingIcon = ViewBindings.findChildViewById(rootView, R.id.hostingIcon);
            if (hostingIcon == null) {
                id = R.id.hostingIcon;
                break missingId;
            }
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            TextView login = ViewBindings.findChildViewById(rootView, R.id.login);
            if (login == null) {
                id = R.id.login;
                break missingId;
            }
            ImageView more = ViewBindings.findChildViewById(rootView, R.id.more);
            if (more == null) {
                id = R.id.more;
                break missingId;
            }
            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }
            TextView releaseTitle = ViewBindings.findChildViewById(rootView, R.id.release_title);
            if (releaseTitle == null) {
                id = R.id.release_title;
                break missingId;
            }
            TextView timestamp = ViewBindings.findChildViewById(rootView, R.id.timestamp);
            if (timestamp == null) {
                id = R.id.timestamp;
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new ItemVideoListBinding((LinearLayout) rootView, category, dot, hostingIcon, image,
                    login, more, name, releaseTitle, timestamp);
        }
        // Reached only through a break above; the resource name makes the message identify the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
