/*
 * Holds the views of the dialog_rate_app layout. inflate builds the tree, bind finds the children,
 * and the object keeps the root and the negative and positive buttons. bind also requires content,
 * imageView14 and title to exist but does not keep them, so removing any of those from the layout
 * makes bind throw.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class DialogRateAppBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;

    public DialogRateAppBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = linearLayout;
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
    }

    /**
     * Checks content, imageView14, negative_button, positive_button and title in that order and
     * stops at the first null. i then holds that ID, so the exception names it. For example, a
     * missing imageView14 gives its resource name, and the buttons are not looked up.
     */
    public static DialogRateAppBinding bind(View view) {
        int i = R.id.content;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.content)) != null) {
            i = R.id.imageView14;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView14)) != null) {
                i = R.id.negative_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.negative_button);
                if (materialButton != null) {
                    i = R.id.positive_button;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positive_button);
                    if (materialButton2 != null) {
                        i = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            return new DialogRateAppBinding((LinearLayout) view, materialButton, materialButton2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogRateAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, and adds the root to viewGroup only when z is true, so bind
     * always receives the layout root.
     */
    public static DialogRateAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rate_app, viewGroup, false);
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
