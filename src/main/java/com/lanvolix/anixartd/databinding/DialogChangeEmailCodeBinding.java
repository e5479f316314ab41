/*
 * Wraps the dialog_change_email_code layout, a LinearLayout root holding the code input field and
 * a text view about the sent code. inflate builds the view tree and passes it to bind, which looks
 * up each required child and fails fast if one is absent. Callers then read the public fields
 * instead of calling findViewById themselves.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogChangeEmailCodeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextInputEditText codeEditText;

    public final TextView codeSentText;

    public DialogChangeEmailCodeBinding(
            LinearLayout linearLayout,
            TextInputEditText textInputEditText,
            TextView textView) {
        this.rootView = linearLayout;
        this.codeEditText = textInputEditText;
        this.codeSentText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks children in a fixed order and sets i before each lookup, so the exception names the
     * first ID that was not found. The code_input_layout wrapper must be present but is not kept.
     */
    public static DialogChangeEmailCodeBinding bind(View view) {
        int i = R.id.code_edit_text;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = R.id.code_input_layout;
            if (((TextInputLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.code_sent_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new DialogChangeEmailCodeBinding((LinearLayout) view, textInputEditText, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChangeEmailCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent can still supply layout params, then adds the
     * view only when z is true; z true therefore needs a non-null viewGroup.
     */
    public static DialogChangeEmailCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_change_email_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
