/*
 * Wraps the item_extra_replies layout, whose root is a RelativeLayout holding an image view with
 * id image and a text view with id info. inflate inflates the layout and passes its root to bind,
 * which finds both children in that order, returning the binding or throwing with the name of the
 * first missing id.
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

public final class ItemExtraRepliesBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView infoText;

    public ItemExtraRepliesBinding(@NonNull RelativeLayout rootView,
                                   @NonNull AppCompatImageView imageView,
                                   @NonNull TextView infoText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtraRepliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraRepliesBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the explicit addView below attaches only
        // when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_extra_replies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraRepliesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.info;
                TextView infoText = ViewBindings.findChildViewById(rootView, id);
                if (infoText != null) {
                    // The root must be a RelativeLayout; the cast runs only after both children
                    // are found.
                    return new ItemExtraRepliesBinding((RelativeLayout) rootView, imageView, infoText);
                }
            }
            break missingId;
        }
        // If image is missing the info lookup never runs, so the message always names the earlier
        // of any absent children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
