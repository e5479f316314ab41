/*
 * Wraps the item_article_delimiter_block layout, whose root is a single TextView. The binding
 * therefore keeps only that view, and bind needs no lookups by id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemArticleDelimiterBlockBinding implements ViewBinding {
    /**
     * Named rootView but holds the root TextView that getRoot returns.
     */
    @NonNull
    public final TextView rootView;

    public ItemArticleDelimiterBlockBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDelimiterBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since the root is passed to
     * parent.addView.
     */
    @NonNull
    public static ItemArticleDelimiterBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_delimiter_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDelimiterBlockBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with the message rootView. A non-null root
        // that is not a TextView instead fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemArticleDelimiterBlockBinding((TextView) rootView);
    }
}
