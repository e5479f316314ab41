/*
 * Wraps the item_article_paragraph layout: either inflate overload builds the view tree and passes
 * it to bind, which requires the paragraph_text child and keeps it with the FrameLayout root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleParagraphBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView paragraphText;

    public ItemArticleParagraphBinding(FrameLayout rootView, TextView paragraphText) {
        this.rootView = rootView;
        this.paragraphText = paragraphText;
    }

    public static ItemArticleParagraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens here rather than in the inflater, so attachToParent true with a null
     * parent fails at addView with a NullPointerException.
     */
    public static ItemArticleParagraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_article_paragraph, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws a NullPointerException naming paragraph_text's resource when that child is absent; a
     * root that is not a FrameLayout fails the cast instead.
     */
    public static ItemArticleParagraphBinding bind(View rootView) {
        int id;
        id = R.id.paragraph_text;
        TextView paragraphText = ViewBindings.findChildViewById(rootView, R.id.paragraph_text);
        if (paragraphText != null) {
            return new ItemArticleParagraphBinding((FrameLayout) rootView, paragraphText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
