/*
 * Holds the views of the dialog_profile_enforcement_appeal layout. inflate builds the tree, bind
 * finds the children, and the object keeps the root, the appeal message field, its input layout
 * and the positive button. bind also requires appeal_details_hint and title to exist but does not
 * keep them, so the layout must still contain both.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogProfileEnforcementAppealBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextInputEditText appealMessageEditText;
    public final TextInputLayout appealMessageInputLayout;
    public final MaterialButton positiveButton;

    public DialogProfileEnforcementAppealBinding(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialButton materialButton) {
        this.rootLayout = linearLayout;
        this.appealMessageEditText = textInputEditText;
        this.appealMessageInputLayout = textInputLayout;
        this.positiveButton = materialButton;
    }

    /**
     * Looks up five children in a fixed order and stops at the first null. i holds the ID of the
     * lookup that failed, so the thrown message names that view. For example, if positive_button
     * is missing, i is positive_button and title is never checked.
     */
    public static DialogProfileEnforcementAppealBinding bind(View view) {
        int i = R.id.appeal_details_hint;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.appeal_details_hint)) != null) {
            i = R.id.appeal_message;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.appeal_message);
            if (textInputEditText != null) {
                i = R.id.appeal_message_input_layout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.appeal_message_input_layout);
                if (textInputLayout != null) {
                    i = R.id.positive_button;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positive_button);
                    if (materialButton != null) {
                        i = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            return new DialogProfileEnforcementAppealBinding((LinearLayout) view, textInputEditText, textInputLayout, materialButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogProfileEnforcementAppealBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout root and not viewGroup.
     * The root is then added to viewGroup by hand only when z is true; z true with a null
     * viewGroup fails at addView. bind then runs on the new root.
     */
    public static DialogProfileEnforcementAppealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_profile_enforcement_appeal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
