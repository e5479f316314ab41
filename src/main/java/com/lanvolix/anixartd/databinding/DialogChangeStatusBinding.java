/*
 * Binds the dialog_change_status layout and exposes its single text input field under a
 * LinearLayout root. inflate builds the tree, and bind checks that the edit text, its scroll
 * container and its TextInputLayout wrapper are present. Only the edit text is kept.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogChangeStatusBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextInputEditText editText;

    public DialogChangeStatusBinding(
            LinearLayout linearLayout,
            TextInputEditText textInputEditText) {
        this.rootView = linearLayout;
        this.editText = textInputEditText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Stops at the first lookup that returns null while i still holds that ID. For instance, when
     * only the wrapper is missing, the exception message names status_input_layout.
     */
    public static DialogChangeStatusBinding bind(View view) {
        int i = R.id.edit_text;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = R.id.nestedScrollView;
            if (((NestedScrollView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.status_input_layout;
                if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    return new DialogChangeStatusBinding((LinearLayout) view, textInputEditText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChangeStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true requires a non-null viewGroup, since the view is added to it after inflation; bind
     * then runs on the inflated view either way.
     */
    public static DialogChangeStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_change_status, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
