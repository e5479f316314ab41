/*
 * Binds the item_article_header_block layout, whose root is itself an ArticleHeaderTextView with
 * no child views to look up. bind only null-checks and casts the view, then passes it as both root
 * and headerText.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.articles.ui.views.ArticleHeaderTextView;

public final class ItemArticleHeaderBlockBinding implements ViewBinding {
    public final ArticleHeaderTextView rootView;

    /**
     * Сам корневой View (ArticleHeaderTextView).
     */
    public final ArticleHeaderTextView headerText;

    public ItemArticleHeaderBlockBinding(ArticleHeaderTextView rootView, ArticleHeaderTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Надуваем макет item_article_header_block.xml без родителя.
     */
    public static ItemArticleHeaderBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Надуваем макет item_article_header_block.xml с опциональным родителем и флагом прикрепления.
     */
    public static ItemArticleHeaderBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_article_header_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Привязываем уже надутый View.
     */
    public static ItemArticleHeaderBlockBinding bind(View view) {
        if (view == null) {
            // No resource id is involved here, so the message is just the parameter name; a
            // non-null view of another type fails at the cast with ClassCastException instead.
            throw new NullPointerException("rootView");
        }
        ArticleHeaderTextView casted = (ArticleHeaderTextView) view;
        return new ItemArticleHeaderBlockBinding(casted, casted);
    }
}
