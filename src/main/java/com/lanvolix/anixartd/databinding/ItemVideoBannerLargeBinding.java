/*
 * Wraps the inflated item_video_banner_large layout and keeps direct references to its
 * hostingIcon, image, name and shadow views, so callers need not look them up again. Callers
 * either use an inflate overload, which inflates the layout and hands the new root to bind, or
 * call bind on a view inflated elsewhere. In both cases bind resolves every required child and
 * throws as soon as one is absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemVideoBannerLargeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView hostingIcon;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final View shadow;

    public ItemVideoBannerLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hostingIcon,
            @NonNull AppCompatImageView image, @NonNull TextView name, @NonNull View shadow) {
        this.rootView = rootView;
        this.hostingIcon = hostingIcon;
        this.image = image;
        this.name = name;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoBannerLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoBannerLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false lets the root pick up the parent's
        // layout parameters while leaving attachment to the next step. When attachToParent is true
        // the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_video_banner_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoBannerLargeBinding bind(@NonNull View rootView) {
        // id of the first required view that is missing
        int id;
        // Each failed lookup jumps out of this labeled block at once, so a layout lacking several
        // ids reports only the earliest one in this order. card_view must exist for binding to
        // succeed, though no field keeps a reference to it.
        missingId: {
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                id = R.id.card_view;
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
            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }
            View shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
            if (shadow == null) {
                id = R.id.shadow;
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new ItemVideoBannerLargeBinding((RelativeLayout) rootView, hostingIcon, image, name,
                    shadow);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
