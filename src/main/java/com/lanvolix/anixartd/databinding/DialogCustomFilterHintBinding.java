/*
 * Wraps the custom filter hint dialog layout, whose only exposed view is its LinearLayout root.
 * bind still demands that a child with id nestedScrollView exists and throws otherwise, and each
 * inflate overload passes the new root through bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogCustomFilterHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogCustomFilterHintBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * With a single required child, the id is named directly in the throw rather than tracked in a
     * variable; the scroll view is checked for presence only and no field keeps it.
     */
    @NonNull
    public static DialogCustomFilterHintBinding bind(@NonNull View view) {
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
        if (nestedScrollView != null) {
            return new DialogCustomFilterHintBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nestedScrollView)));
    }

    @NonNull
    public static DialogCustomFilterHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since the view is added to it by hand; with z
     * false it only supplies layout params.
     */
    @NonNull
    public static DialogCustomFilterHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_custom_filter_hint, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
