/*
 * Wraps the root of the item_torlook_need_force_hint layout. The binding exposes no child views,
 * so the only requirement when binding is a non-null LinearLayout root.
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

public final class ItemTorlookNeedForceHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemTorlookNeedForceHintBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTorlookNeedForceHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTorlookNeedForceHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the root is attached through addView, and only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_torlook_need_force_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTorlookNeedForceHintBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView; a root of another view class fails at
        // the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTorlookNeedForceHintBinding((LinearLayout) rootView);
    }
}
