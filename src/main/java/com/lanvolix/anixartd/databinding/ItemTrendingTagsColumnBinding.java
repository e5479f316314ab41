/*
 * Wraps the root of the item_trending_tags_column layout. It exposes no child views, so binding
 * only requires a non-null LinearLayout root.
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

public final class ItemTrendingTagsColumnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemTrendingTagsColumnBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrendingTagsColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendingTagsColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching happens through addView, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_trending_tags_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendingTagsColumnBinding bind(@NonNull View rootView) {
        // There are no children to resolve, so this null check and the cast below are the only
        // ways bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTrendingTagsColumnBinding((LinearLayout) rootView);
    }
}
