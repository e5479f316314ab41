/*
 * Wraps item_article_embed and exposes a title, two FrameLayouts, a MediaImageView, a description
 * text and a source text. bind resolves those six ids in the same order the constructor takes them
 * and stops at the first one missing, naming its id. It then builds the binding around the root
 * LinearLayout, and every view it finds is kept in a field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.media.MediaImageView;

public final class ItemArticleEmbedBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final MediaImageView mediaImage;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameter order differs from field declaration order: titleText comes second here but is
     * declared sixth. Assignments map by name, so only argument order matters to callers, and the
     * three TextView parameters can be swapped without a compile error.
     */
    public ItemArticleEmbedBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
            @NonNull MediaImageView mediaImage, @NonNull TextView descriptionText,
            @NonNull TextView sourceText) {
        this.rootView = rootView;
        this.bottomFrame = bottomFrame;
        this.mediaImage = mediaImage;
        this.sourceText = sourceText;
        this.topFrame = topFrame;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleEmbedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleEmbedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached. Passing parent only influences its LayoutParams.
        View root = inflater.inflate(R.layout.item_article_embed, parent, false);
        // Attaching requires a non-null parent. The root is added before bind, so it stays
        // attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleEmbedBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A failed lookup breaks out of this labeled block with id still set. For example, if
        // mediaImage and sourceText are both absent, the message names R.id.mediaImage, which is
        // checked first.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topFrame;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.bottomFrame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            // If the view under R.id.mediaImage is of another class, this typed assignment throws
            // ClassCastException instead of the missing-view error.
            id = R.id.mediaImage;
            MediaImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
            if (mediaImage == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.sourceText;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups pass.
            return new ItemArticleEmbedBinding((LinearLayout) rootView, titleText, topFrame,
                    bottomFrame, mediaImage, descriptionText, sourceText);
        }
        // Converts the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
