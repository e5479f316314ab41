/*
 * Both inflate overloads build the item_empty_center_top view tree and hand its root to bind. bind
 * fetches the single child and wraps it, and the cast on return requires the root to be a
 * LinearLayout, otherwise it throws ClassCastException.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

/**
 * Binds item_empty_center_top: a LinearLayout root with one required TextView, empty, stored as
 * messageText.
 */
public final class ItemEmptyCenterTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView messageText;

    public ItemEmptyCenterTopBinding(@NonNull LinearLayout rootView, @NonNull TextView empty) {
        this.rootView = rootView;
        this.messageText = empty;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyCenterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the inflated root for bind,
        // and the root is attached manually afterwards. A null parent with attachToParent true
        // throws on addView.
        View root = inflater.inflate(R.layout.item_empty_center_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyCenterTopBinding bind(@NonNull View rootView) {
        TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
        // getResourceName turns the int id into its full resource name, so the message reads like
        // "Missing required view with ID: <package>:id/empty".
        if (empty == null) {
            int id = R.id.empty;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    missingId));
        }

        return new ItemEmptyCenterTopBinding((LinearLayout) rootView, empty);
    }
}
