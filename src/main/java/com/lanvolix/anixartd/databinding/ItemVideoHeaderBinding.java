/*
 * Binds the item_video_header layout and keeps typed references to its poster image and title text
 * under a RelativeLayout root. The inflate overloads create the layout and pass its root to bind,
 * which checks three required children and throws naming the first one absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemVideoHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final TextView title;

    public ItemVideoHeaderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView poster,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.poster = poster;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoHeaderBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        missingId: {
            AppCompatImageView poster = ViewBindings.findChildViewById(rootView, R.id.poster);
            if (poster == null) {
                id = R.id.poster;
                break missingId;
            }
            // poster_layout must be found for binding to succeed, but no field stores it. A
            // missing poster is reported before it, and a missing title after it.
            RelativeLayout posterLayout = ViewBindings.findChildViewById(rootView, R.id.poster_layout);
            if (posterLayout == null) {
                id = R.id.poster_layout;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // Casting requires the root to be a RelativeLayout.
            return new ItemVideoHeaderBinding((RelativeLayout) rootView, poster, title);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
