/*
 * Binds item_article_paragraph_block, whose inflated root is itself a TextView, so the binding
 * holds that one view under two names and does no child lookups.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemArticleParagraphBlockBinding implements ViewBinding {

    public final TextView root;

    public final TextView textView;

    public ItemArticleParagraphBlockBinding(TextView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static ItemArticleParagraphBlockBinding bind(View view) {
        // The explicit null check throws NullPointerException with the message rootView before the
        // cast; a non-null view that is not a TextView fails the cast with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        // The same TextView instance fills both root and textView.
        return new ItemArticleParagraphBlockBinding(textView, textView);
    }

    public static ItemArticleParagraphBlockBinding inflate(LayoutInflater layoutInflater,
                                                           ViewGroup viewGroup,
                                                           boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_article_paragraph_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemArticleParagraphBlockBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the root is left unattached and gets no container LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
