/*
 * Holds the views of the dialog_profile_enforcement_details layout. inflate builds the tree, bind
 * finds the content and title text views and the negative and positive buttons, and the object
 * keeps the root and all four. Each child is required, and bind throws on the first one it cannot
 * find, so no field of an instance built by bind is null.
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
import com.lanvolix.anixartd.R;

public final class DialogProfileEnforcementDetailsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView content;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final TextView title;

    /**
     * Stores the views as given without checks; bind is the path that ensures they are non-null.
     */
    public DialogProfileEnforcementDetailsBinding(LinearLayout linearLayout, TextView textView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView2) {
        this.rootLayout = linearLayout;
        this.content = textView;
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
        this.title = textView2;
    }

    /**
     * Checks content, negative_button, positive_button and title in that order. i is updated
     * before each lookup, so the exception names the first missing view. For example, a layout
     * that lacks title but has the rest yields the message for title.
     */
    public static DialogProfileEnforcementDetailsBinding bind(View view) {
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (textView != null) {
            i = R.id.negative_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.negative_button);
            if (materialButton != null) {
                i = R.id.positive_button;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positive_button);
                if (materialButton2 != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        return new DialogProfileEnforcementDetailsBinding((LinearLayout) view, textView, materialButton, materialButton2, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static DialogProfileEnforcementDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogProfileEnforcementDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_profile_enforcement_details, viewGroup, false);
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
