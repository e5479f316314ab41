/*
 * Binds item_article_column, whose root is itself a TextView, so there are no children to look up
 * and only that root is exposed.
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

public final class ItemArticleColumnBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemArticleColumnBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. It is attached only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_article_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleColumnBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave a null rootView, so the null is rejected here under
        // the name "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView fails here with ClassCastException.
        return new ItemArticleColumnBinding((TextView) rootView);
    }
}
