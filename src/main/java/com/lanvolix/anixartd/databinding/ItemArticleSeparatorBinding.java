/*
 * Wraps the root of the item_article_separator layout, a FrameLayout with no looked-up children,
 * in a typed holder. The inflate methods build the view, bind checks and casts the root, and
 * getRoot returns it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemArticleSeparatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ItemArticleSeparatorBinding(@NonNull FrameLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static ItemArticleSeparatorBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is caught here. It
        // is reported as a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ItemArticleSeparatorBinding((FrameLayout)rootView);
        }
    }

    @NonNull
    public static ItemArticleSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemArticleSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches, so the inflated root is returned rather than the parent.
        // Passing parent still lets its layout params apply, and attachToRoot true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_article_separator, parent, false);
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
