/*
 * Wraps the item_article_deleted layout, whose root is itself a TextView, so the binding holds
 * only that view and bind does no child lookups.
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

public final class ItemArticleDeletedBinding implements ViewBinding {
    /**
     * Named rootView but holds the root TextView that getRoot returns.
     */
    @NonNull
    public final TextView rootView;

    public ItemArticleDeletedBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDeletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because it receives addView.
     */
    @NonNull
    public static ItemArticleDeletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_deleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDeletedBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with the message rootView before the cast.
        // A root that is not a TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemArticleDeletedBinding((TextView) rootView);
    }
}
