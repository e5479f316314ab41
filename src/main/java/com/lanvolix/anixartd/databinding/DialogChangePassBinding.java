/*
 * Binds the dialog_change_pass layout: three password fields (current, new, repeated) and a
 * forgot-password button, all under a LinearLayout root. inflate creates the tree and hands it to
 * bind, which confirms that every required descendant exists before it builds the holder. The
 * scroll container and the three TextInputLayout wrappers are required but not stored, so only the
 * edit texts and the button can be reached through fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogChangePassBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextInputEditText currentPassword;

    public final MaterialButton forgotPasswordButton;

    public final TextInputEditText newPassword;

    public final TextInputEditText repeatPassword;

    public DialogChangePassBinding(
            LinearLayout linearLayout,
            TextInputEditText textInputEditText,
            MaterialButton materialButton,
            TextInputEditText textInputEditText2,
            TextInputEditText textInputEditText3) {
        this.rootView = linearLayout;
        this.currentPassword = textInputEditText;
        this.forgotPasswordButton = materialButton;
        this.newPassword = textInputEditText2;
        this.repeatPassword = textInputEditText3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each nested if runs only when the lookup before it succeeded, and i is set just before each
     * lookup. For example, if password_new_input_layout is absent, the chain stops there with i
     * still holding that ID. The thrown message then ends with its resource name, in the
     * package:id/password_new_input_layout form that getResourceName returns.
     */
    public static DialogChangePassBinding bind(View view) {
        int i = R.id.currentPassword;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = R.id.forgot_password_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.nestedScrollView;
                if (((NestedScrollView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.newPassword;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (textInputEditText2 != null) {
                        i = R.id.password_current_input_layout;
                        if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.password_new_input_layout;
                            if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.password_repeat_input_layout;
                                if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.repeatPassword;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                    if (textInputEditText3 != null) {
                                        // The root is cast to LinearLayout without a check, so a
                                        // view with another root type fails with
                                        // ClassCastException rather than with the missing-view
                                        // message.
                                        return new DialogChangePassBinding((LinearLayout) view, textInputEditText, materialButton, textInputEditText2, textInputEditText3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, LayoutInflater has nothing to build layout params from, so the root's
     * layout_ attributes are not applied.
     */
    public static DialogChangePassBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only so its layout params can be resolved; the view is added to it only
     * when z is true.
     */
    public static DialogChangePassBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_change_pass, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
