/*
 * Binds the dialog_subscribe_tg layout and exposes its LinearLayout root with its negative and
 * positive MaterialButtons. bind checks four descendants in order: content, negative_button,
 * positive_button, title. The two TextViews are only tested for presence and then dropped. A
 * missing ID raises a NullPointerException naming it, and both inflate overloads call bind on the
 * freshly inflated root.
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

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DialogSubscribeTgBinding implements ViewBinding {

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final LinearLayout rootView;

    public DialogSubscribeTgBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootView = linearLayout;
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
    }

    @NonNull
    public static DialogSubscribeTgBinding bind(@NonNull View view) {
        int i2 = R.id.content;
        // The cast does nothing for the null test itself, since casting null succeeds. A view with
        // this ID that is not a TextView would throw ClassCastException first.
        if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
            i2 = R.id.negative_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i2);
            if (materialButton != null) {
                i2 = R.id.positive_button;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i2);
                if (materialButton2 != null) {
                    i2 = R.id.title;
                    if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                        // Returned only after all four lookups succeed. The root must be a
                        // LinearLayout for this cast to pass.
                        return new DialogSubscribeTgBinding((LinearLayout) view, materialButton, materialButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogSubscribeTgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSubscribeTgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the result is the layout root. When z is true,
        // viewGroup must not be null because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.dialog_subscribe_tg, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
