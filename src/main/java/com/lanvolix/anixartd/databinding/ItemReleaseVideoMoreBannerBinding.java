/*
 * Binds item_release_video_more_banner, a RelativeLayout-rooted layout. bind requires card_view,
 * image and name to be present but keeps only the root. Callers reach those children through
 * getRoot.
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

public final class ItemReleaseVideoMoreBannerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemReleaseVideoMoreBannerBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemReleaseVideoMoreBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseVideoMoreBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater returns the inflated root because it is not asked to attach. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_release_video_more_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up card_view, image and name in that order. The first one that is absent stops the
     * check.
     */
    public static ItemReleaseVideoMoreBannerBinding bind(View rootView) {
        int id;
        missingId: {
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

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Only the root is stored. The cast requires a RelativeLayout.
            return new ItemReleaseVideoMoreBannerBinding((RelativeLayout) rootView);
        }
        // The resource name of the first missing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
