/*
 * Binds the dialog_channel_block layout, whose fields give access to a block's expiry date, its
 * reason text and two check boxes. The edit texts and their TextInputLayout wrappers are both
 * exposed, so callers can reach the wrappers as well as the text fields. inflate feeds the new
 * tree to bind, which throws if any of the seven looked-up IDs is absent. The nested scroll view
 * is one of those seven but is not stored.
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

public final class DialogChannelBlockBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextInputEditText expireDate;

    public final TextInputLayout expireDateLayout;

    public final CheckBox isPermBlocked;

    public final CheckBox isReasonShowingEnabled;

    public final TextInputEditText reason;

    public final TextInputLayout reasonLayout;

    public DialogChannelBlockBinding(
            LinearLayout linearLayout,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            CheckBox checkBox,
            CheckBox checkBox2,
            TextInputEditText textInputEditText2,
            TextInputLayout textInputLayout2) {
        this.rootView = linearLayout;
        this.expireDate = textInputEditText;
        this.expireDateLayout = textInputLayout;
        this.isPermBlocked = checkBox;
        this.isReasonShowingEnabled = checkBox2;
        this.reason = textInputEditText2;
        this.reasonLayout = textInputLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order the constructor takes its arguments, with the scroll view check
     * placed between the check boxes and the reason field, and each success moves i to the next
     * ID. If isReasonShowingEnabled were missing, the chain would stop after three successful
     * lookups and the message would name that ID.
     */
    public static DialogChannelBlockBinding bind(View view) {
        int i = R.id.expireDate;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = R.id.expireDateLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
            if (textInputLayout != null) {
                i = R.id.isPermBlocked;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (checkBox != null) {
                    i = R.id.isReasonShowingEnabled;
                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, i);
                    if (checkBox2 != null) {
                        i = R.id.nestedScrollView;
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.reason;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                            if (textInputEditText2 != null) {
                                i = R.id.reasonLayout;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                if (textInputLayout2 != null) {
                                    // The argument order must match the constructor. The two
                                    // TextInputEditText values, the two TextInputLayout values and
                                    // the two CheckBox values each share a type, so swapping a
                                    // pair would still compile but bind the wrong widgets.
                                    return new DialogChannelBlockBinding((LinearLayout) view, textInputEditText, textInputLayout, checkBox, checkBox2, textInputEditText2, textInputLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChannelBlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated with attachToRoot false and then attached only when z is true, so the returned
     * binding's root has a parent exactly when z was true.
     */
    public static DialogChannelBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_channel_block, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
