/*
 * Binds item_empty_compact: a LinearLayout root with one required TextView, id empty, held in
 * SingleMapperAlt. Both inflate overloads funnel into bind, which throws a NullPointerException
 * naming the id when that child is absent. A binding returned by bind therefore has both fields
 * set.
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

public final class ItemEmptyCompactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView SingleMapperAlt;

    public ItemEmptyCompactBinding(@NonNull LinearLayout rootView, @NonNull TextView empty) {
        this.rootView = rootView;
        this.SingleMapperAlt = empty;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToParent is false here; parent, when
        // given, only supplies layout params until addView attaches it.
        View root = inflater.inflate(R.layout.item_empty_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyCompactBinding bind(@NonNull View rootView) {
        TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
        // The exception message carries the resource name from getResourceName rather than the raw
        // int id.
        if (empty == null) {
            int id = R.id.empty;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(
                    missingId));
        }

        return new ItemEmptyCompactBinding((LinearLayout) rootView, empty);
    }
}
