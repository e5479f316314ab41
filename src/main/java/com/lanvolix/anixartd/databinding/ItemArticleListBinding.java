/*
 * Binds item_article_list, whose root LinearLayout is itself the content layout. bind therefore
 * does no child lookups and stores the root in both fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemArticleListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout rootView;

    public ItemArticleListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. It is added to parent only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleListBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and end up in both fields, so it is
        // rejected here with a short message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout is bound both as the root view and as its own field.
        LinearLayout contentLayout = (LinearLayout) rootView;
        return new ItemArticleListBinding(contentLayout, contentLayout);
    }
}
