/*
 * Wraps the item_article_embed_block layout and keeps direct references to its six required child
 * views under a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * each child by id and builds the binding only when every one is present. A missing child stops
 * binding with a NullPointerException that names that view's resource id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.media.MediaImageView;

public final class ItemArticleEmbedBlockBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to LinearLayout, so any other root type
     * fails with ClassCastException.
     */
    public final LinearLayout rootLayout;

    public final TextView description;
    public final FrameLayout play;
    public final FrameLayout previewContainer;
    public final MediaImageView previewImage;
    public final TextView siteName;
    public final TextView title;

    public ItemArticleEmbedBlockBinding(LinearLayout rootView,
                                        TextView description,
                                        FrameLayout play,
                                        FrameLayout previewContainer,
                                        MediaImageView previewImage,
                                        TextView siteName,
                                        TextView title) {
        this.rootLayout = rootView;
        this.description = description;
        this.play = play;
        this.previewContainer = previewContainer;
        this.previewImage = previewImage;
        this.siteName = siteName;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false): there is no container to supply layout params, and
     * nothing is attached.
     */
    public static ItemArticleEmbedBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArticleEmbedBlockBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // A non-null parent only supplies layout params here, and attaching is done explicitly
        // below; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_article_embed_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArticleEmbedBlockBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a check fails, it still holds the id
        // that was missing. Lookups run in order description, play, previewContainer,
        // previewImage, siteName, title and stop at the first absent one; if play is found but
        // previewContainer is not, the exception names previewContainer.
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.play;
            FrameLayout play = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (play != null) {
                id = R.id.previewContainer;
                FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (previewContainer != null) {
                    id = R.id.previewImage;
                    MediaImageView previewImage = (MediaImageView) ViewBindings.findChildViewById(rootView, id);
                    if (previewImage != null) {
                        id = R.id.siteName;
                        TextView siteName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (siteName != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new ItemArticleEmbedBlockBinding(
                                        (LinearLayout) rootView,
                                        description,
                                        play,
                                        previewContainer,
                                        previewImage,
                                        siteName,
                                        title
                                );
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the message uses the resource name of the
        // id stored last.
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
