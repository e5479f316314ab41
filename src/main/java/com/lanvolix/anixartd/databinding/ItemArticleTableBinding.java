/*
 * Wraps the item_article_table layout, whose root is itself the TableLayout; no child views are
 * looked up, so bind only checks and casts the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemArticleTableBinding implements ViewBinding {
    public final TableLayout rootView;

    public ItemArticleTableBinding(TableLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemArticleTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ItemArticleTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_article_table, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemArticleTableBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message "rootView"; a root of another
        // type fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemArticleTableBinding((TableLayout) rootView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
