/*
 * Binds item_article_quote_block: a LinearLayout root and two required TextViews found by the IDs
 * tvCaption and tvText, which bind looks up in that order before it builds the binding.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleQuoteBlockBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView tvCaption;

    public final TextView tvText;

    public ItemArticleQuoteBlockBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.tvCaption = textView;
        this.tvText = textView2;
    }

    public static ItemArticleQuoteBlockBinding bind(View view) {
        // i holds the ID being searched, so if either lookup returns null the fall-through leaves
        // i naming that view; for example, a layout missing only tvText reports R.id.tvText.
        int i = R.id.tvCaption;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tvText;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast only here, after both children are found, so a root that is not
                // a LinearLayout throws ClassCastException at this point.
                return new ItemArticleQuoteBlockBinding((LinearLayout) view, textView, textView2);
            }
        }
        String string = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ItemArticleQuoteBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                       boolean attachToParent) {
        // viewGroup only sets the root's LayoutParams here; attaching is done by hand and needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_article_quote_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemArticleQuoteBlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
