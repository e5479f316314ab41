/*
 * Binds the item_article_list_block layout, a bare LinearLayout root with no child views looked up
 * by id. bind null-checks and casts that root, then stores it in both fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemArticleListBlockBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * Корень layout'а (LinearLayout).
     */
    public final LinearLayout listLayout;

    public ItemArticleListBlockBinding(LinearLayout rootView, LinearLayout listLayout) {
        this.rootLayout = rootView;
        this.listLayout = listLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Надуваем макет item_article_list_block.xml без родителя.
     */
    public static ItemArticleListBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Надуваем макет item_article_list_block.xml с опциональным родителем и флагом прикрепления.
     */
    public static ItemArticleListBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_article_list_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Привязываем уже надутый View.
     */
    public static ItemArticleListBlockBinding bind(View view) {
        if (view == null) {
            // The exception names the parameter rather than a resource id; a non-null root of
            // another type throws ClassCastException at the cast.
            throw new NullPointerException("rootView");
        }
        LinearLayout casted = (LinearLayout) view;
        // rootLayout and listLayout are always the same instance.
        return new ItemArticleListBlockBinding(casted, casted);
    }
}
