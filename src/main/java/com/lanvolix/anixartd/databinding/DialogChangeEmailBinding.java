/*
 * Binds the dialog_change_email layout: three text fields (current email, current password, new
 * email) and a hint text view under a LinearLayout root. bind looks up eight child IDs in order
 * and throws, naming the first one it cannot find. The three TextInputLayout wrappers and the
 * scroll view are required but not kept, so code can reach the edit texts directly but not their
 * wrappers. The inflate overloads build the tree, optionally attach it to a parent, and delegate
 * to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogChangeEmailBinding implements ViewBinding {

    @NonNull
    public final TextInputEditText currentEmailEditText;

    /**
     * A plain TextView, separate from the current email field's input layout.
     */
    @NonNull
    public final TextView currentEmailHint;

    @NonNull
    public final TextInputEditText currentPasswordEditText;

    @NonNull
    public final TextInputEditText newEmailEditText;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The root is passed first; the four views follow in the order bind finds them, and none is
     * checked here.
     */
    public DialogChangeEmailBinding(@NonNull LinearLayout linearLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextView textView, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3) {
        this.rootView = linearLayout;
        this.currentEmailEditText = textInputEditText;
        this.currentEmailHint = textView;
        this.currentPasswordEditText = textInputEditText2;
        this.newEmailEditText = textInputEditText3;
    }

    @NonNull
    public static DialogChangeEmailBinding bind(@NonNull View view) {
        // i always names the lookup in progress, so the throw at the end reports the first absent
        // ID. If both current_email_hint and password_input_layout are missing, for example, the
        // hint is reported.
        int i = R.id.current_email_edit_text;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.current_email_edit_text);
        if (textInputEditText != null) {
            i = R.id.current_email_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.current_email_hint);
            if (textView != null) {
                // Each TextInputLayout lookup here only gates success; the wrapper is discarded,
                // so setting an error on it needs a separate lookup.
                i = R.id.current_email_input_layout;
                if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.current_email_input_layout)) != null) {
                    i = R.id.current_password_edit_text;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.current_password_edit_text);
                    if (textInputEditText2 != null) {
                        i = R.id.nestedScrollView;
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView)) != null) {
                            i = R.id.new_email_edit_text;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.new_email_edit_text);
                            if (textInputEditText3 != null) {
                                i = R.id.new_email_input_layout;
                                if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.new_email_input_layout)) != null) {
                                    // The wrapper is password_input_layout while the edit text
                                    // inside the dialog is current_password_edit_text, so the two
                                    // IDs do not share a prefix.
                                    i = R.id.password_input_layout;
                                    if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.password_input_layout)) != null) {
                                        // The root cast throws ClassCastException if the layout
                                        // root is not a LinearLayout.
                                        return new DialogChangeEmailBinding((LinearLayout) view, textInputEditText, textView, textInputEditText2, textInputEditText3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName converts the ID in i for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; when z is true the
        // root is added to it explicitly, which needs a non-null parent.
        View inflate = inflater.inflate(R.layout.dialog_change_email, view, false);
        if (z) {
            view.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
