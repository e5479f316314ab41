/*
 * Binds the item_article_expand layout, whose LinearLayout root holds one required TextView,
 * expand. Both inflate overloads end in bind, which looks the view up by id and throws a
 * NullPointerException naming that id when it is absent.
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

public final class ItemArticleExpandBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView expand;

    public ItemArticleExpandBinding(LinearLayout rootView, TextView expand) {
        this.rootLayout = rootView;
        this.expand = expand;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Надуваем макет item_article_expand.xml без родителя.
     */
    public static ItemArticleExpandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Надуваем макет item_article_expand.xml с опциональным родителем и флагом прикрепления.
     */
    public static ItemArticleExpandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent, if given, only supplies layout params; with attachToParent true, a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_article_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Привязываем уже надутый View.
     */
    public static ItemArticleExpandBinding bind(View view) {
        TextView expand = ViewBindings.findChildViewById(view, R.id.expand);
        if (expand == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            view.getResources().getResourceName(R.id.expand)
            );
        }
        // The cast requires the root to be a LinearLayout; another root type throws
        // ClassCastException.
        return new ItemArticleExpandBinding((LinearLayout) view, expand);
    }
}
