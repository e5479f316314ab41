/*
 * Wraps the item_article_quote layout and holds the quote and caption text views under a
 * FrameLayout root. Either inflate overload creates the tree and passes it to bind, which does all
 * the child lookups.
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

public final class ItemArticleQuoteBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView quoteText;

    public final TextView captionText;

    public ItemArticleQuoteBinding(FrameLayout rootView, TextView quoteText, TextView captionText) {
        this.rootView = rootView;
        this.quoteText = quoteText;
        this.captionText = captionText;
    }

    public static ItemArticleQuoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static ItemArticleQuoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_article_quote, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemArticleQuoteBinding bind(View rootView) {
        // Updated before each lookup, so a failure reports the first missing child. A missing
        // quote_text stops the checks before caption_text is searched; if quote_text is found but
        // caption_text is not, caption_text is reported.
        int id;
        id = R.id.quote_text;
        TextView quoteText = ViewBindings.findChildViewById(rootView, R.id.quote_text);
        if (quoteText != null) {
            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, R.id.caption_text);
            if (captionText != null) {
                return new ItemArticleQuoteBinding((FrameLayout) rootView, quoteText, captionText);
            }
        }
        // Reached only when a lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
