/*
 * Binds item_article_delimiter, a layout made of one TextView root with no child lookups. bind
 * only rejects null and casts the root.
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

public final class ItemArticleDelimiterBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemArticleDelimiterBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDelimiterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only supplying LayoutParams. addView runs only for a true
        // attachToParent and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_article_delimiter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDelimiterBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else touches the root before the cast, and a null would
        // pass the cast silently, so this check raises the failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the inflated root is not a TextView.
        return new ItemArticleDelimiterBinding((TextView) rootView);
    }
}
