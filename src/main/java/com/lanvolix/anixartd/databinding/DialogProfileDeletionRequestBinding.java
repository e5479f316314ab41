/*
 * Holds the views of the dialog_profile_deletion_request layout. inflate builds the view tree,
 * bind finds the password field and its input layout, and the object keeps the root and both
 * children. bind checks each required child in turn and throws on the first one that is missing,
 * so an instance built through bind never holds a null child.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogProfileDeletionRequestBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordInputLayout;

    public DialogProfileDeletionRequestBinding(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootLayout = linearLayout;
        this.passwordEditText = textInputEditText;
        this.passwordInputLayout = textInputLayout;
    }

    /**
     * Finds the children inside the given root and casts the root to LinearLayout, so view must be
     * the root of this layout. i is set to each ID just before that ID is looked up, so when a
     * lookup returns null the error names that view. For example, if the edit text is found but
     * the input layout is not, i holds password_input_layout.
     */
    public static DialogProfileDeletionRequestBinding bind(View view) {
        int i = R.id.password_edit_text;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password_edit_text);
        if (textInputEditText != null) {
            i = R.id.password_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_input_layout);
            if (textInputLayout != null) {
                return new DialogProfileDeletionRequestBinding((LinearLayout) view, textInputEditText, textInputLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogProfileDeletionRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogProfileDeletionRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_profile_deletion_request, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
