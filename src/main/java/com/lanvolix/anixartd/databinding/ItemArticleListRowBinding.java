/*
 * Binds the item_article_list_row layout, a LinearLayout root that must contain a listRowTv text
 * view and a mark image. bind checks listRowTv first, then mark, and throws a NullPointerException
 * naming the first absent id. After both checks pass, the binding keeps only the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleListRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public static ItemArticleListRowBinding bind(View rootView) {
        // Checking is nested, so when listRowTv is absent mark is never looked up, and the message
        // names listRowTv.
        TextView listRowTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.listRowTv);
        if (listRowTv != null) {
            ImageView mark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mark);
            if (mark != null) {
                return new ItemArticleListRowBinding((LinearLayout) rootView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mark)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listRowTv)));
        }
    }

    public static ItemArticleListRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ItemArticleListRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_article_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ItemArticleListRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }
}
