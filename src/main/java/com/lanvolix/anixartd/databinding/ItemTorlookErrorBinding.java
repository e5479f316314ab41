/*
 * Wraps the root of the item_torlook_error layout. The binding exposes no child views, so creating
 * it only needs a LinearLayout root.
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

public final class ItemTorlookErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemTorlookErrorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTorlookErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTorlookErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and adds the root by hand only on request; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_torlook_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTorlookErrorBinding bind(@NonNull View rootView) {
        // With no children to look up, the only failures are a null root here and a root that is
        // not a LinearLayout at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTorlookErrorBinding((LinearLayout) rootView);
    }
}
