/*
 * Wraps the item_error_section layout, whose root view is itself a TextView, so no child lookup is
 * needed. bind checks for null and then stores the same view object in both fields.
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

public final class ItemErrorSectionBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    public ItemErrorSectionBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemErrorSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView, since the inflater is told
        // not to attach.
        View root = inflater.inflate(R.layout.item_error_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErrorSectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root serves as the text view; a root of any other type throws ClassCastException
        // here.
        TextView textView = (TextView) rootView;

        return new ItemErrorSectionBinding((TextView) rootView, textView);
    }

}
