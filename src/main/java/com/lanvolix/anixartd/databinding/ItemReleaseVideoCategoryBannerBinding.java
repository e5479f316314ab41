/*
 * Binds item_release_video_category_banner, whose root is a RelativeLayout holding an image, a
 * name text and an isNew text. bind requires card_view as well, though no field keeps it. inflate
 * builds the layout and defers all validation to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemReleaseVideoCategoryBannerBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final AppCompatImageView image;

    public final TextView isNew;

    public final TextView name;

    /**
     * The parameter order is isNew, name, image, which differs from the field order. Both isNew
     * and name are TextViews, so swapping them still compiles.
     */
    public ItemReleaseVideoCategoryBannerBinding(RelativeLayout rootView,
            TextView isNew, TextView name, AppCompatImageView image) {
        this.rootLayout = rootView;
        this.image = image;
        this.isNew = isNew;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ItemReleaseVideoCategoryBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseVideoCategoryBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returns the root rather than the parent because attaching is done by hand.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_release_video_category_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up card_view, image, isNew and name in that order. Their order in the constructor call
     * differs from the lookup order.
     */
    public static ItemReleaseVideoCategoryBannerBinding bind(View rootView) {
        int id;
        missingId: {
            // card_view must be present but is only checked.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.isNew;
            TextView isNew = ViewBindings.findChildViewById(rootView, id);
            if (isNew == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The arguments follow the constructor's isNew, name, image order. The cast requires a
            // RelativeLayout root.
            return new ItemReleaseVideoCategoryBannerBinding((RelativeLayout) rootView, isNew, name,
                    image);
        }
        // For example, a missing isNew leaves R.id.isNew in id, and the message ends with its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
