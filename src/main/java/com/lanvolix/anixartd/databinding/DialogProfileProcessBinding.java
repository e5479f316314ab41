/*
 * Holds the views of the dialog_profile_process layout. inflate builds the tree, bind finds the
 * ban expiry and ban reason fields with their input layouts plus the banned check box, and the
 * object keeps the root and those five. bind also requires nestedScrollView to exist without
 * keeping it. It throws on the first missing child, so an instance built by bind has no null
 * field.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;

public final class DialogProfileProcessBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextInputEditText banExpiresEditText;
    public final TextInputLayout banExpiresLayout;
    public final TextInputEditText banReasonEditText;
    public final TextInputLayout banReasonLayout;
    public final CheckBox banCheckBox;

    public DialogProfileProcessBinding(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, CheckBox checkBox) {
        this.rootLayout = linearLayout;
        this.banExpiresEditText = textInputEditText;
        this.banExpiresLayout = textInputLayout;
        this.banReasonEditText = textInputEditText2;
        this.banReasonLayout = textInputLayout2;
        this.banCheckBox = checkBox;
    }

    /**
     * Runs six lookups in a fixed order: ban_expires, ban_expires_layout, ban_reason,
     * ban_reason_layout, cb_is_banned, nestedScrollView. i tracks the current ID, so a missing
     * child stops the chain and the message names only that one. For example, if cb_is_banned is
     * absent, nestedScrollView is never looked up. The root is cast to LinearLayout, so view must
     * be the root of that layout.
     */
    public static DialogProfileProcessBinding bind(View view) {
        int i = R.id.ban_expires;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.ban_expires);
        if (textInputEditText != null) {
            i = R.id.ban_expires_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ban_expires_layout);
            if (textInputLayout != null) {
                i = R.id.ban_reason;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.ban_reason);
                if (textInputEditText2 != null) {
                    i = R.id.ban_reason_layout;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ban_reason_layout);
                    if (textInputLayout2 != null) {
                        i = R.id.cb_is_banned;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_is_banned);
                        if (checkBox != null) {
                            i = R.id.nestedScrollView;
                            if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView)) != null) {
                                return new DialogProfileProcessBinding((LinearLayout) view, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, checkBox);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogProfileProcessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root rather than
     * viewGroup, which bind needs. When z is true, the root is then added to viewGroup by hand.
     */
    public static DialogProfileProcessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_profile_process, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that bind cast from the inflated view.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
