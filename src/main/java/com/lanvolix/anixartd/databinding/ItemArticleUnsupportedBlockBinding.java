/*
 * Binds the item_article_unsupported_block layout, a LinearLayout root with one Button held as
 * updateButton. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * ID if the button is absent.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemArticleUnsupportedBlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button updateButton;

    public ItemArticleUnsupportedBlockBinding(@NonNull LinearLayout rootView, @NonNull Button updateButton) {
        this.rootLayout = rootView;
        this.updateButton = updateButton;
    }

    @NonNull
    public static ItemArticleUnsupportedBlockBinding bind(@NonNull View rootView) {
        // A view under R.id.update that is not a Button throws ClassCastException on this cast,
        // rather than the missing-view error below.
        Button updateButton = (Button)ViewBindings.findChildViewById(rootView, R.id.update);
        if (updateButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.update);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ItemArticleUnsupportedBlockBinding((LinearLayout)rootView, updateButton);
        }
    }

    @NonNull
    public static ItemArticleUnsupportedBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemArticleUnsupportedBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false and then calling addView keeps the inflated root as the
        // binding's root. A null parent with attachToRoot true throws on addView.
        View root = inflater.inflate(R.layout.item_article_unsupported_block, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
