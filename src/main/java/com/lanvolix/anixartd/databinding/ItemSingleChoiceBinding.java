/*
 * Binds an item_single_choice row. bind checks for four children, a radioButton, a textContainer
 * and the title and subtitle TextViews, but stores none of them, so the binding exposes only the
 * root LinearLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanvolix.anixartd.R;

public final class ItemSingleChoiceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ItemSingleChoiceBinding(@NonNull LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static ItemSingleChoiceBinding bind(@NonNull View view) {
        int i = R.id.radioButton;
        // Checks run in the order radioButton, subtitle, textContainer, title, and i is set before
        // each, so the exception names the first missing ID; for example, it reports R.id.subtitle
        // when the radio button exists but the subtitle does not.
        if ((MaterialRadioButton) ViewBindings.findChildViewById(view, i) != null) {
            i = R.id.subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                i = R.id.textContainer;
                if ((LinearLayout) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.title;
                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                        return new ItemSingleChoiceBinding((LinearLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached, so viewGroup only supplies layout parameters; when z is true the
        // view is then added, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_single_choice, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
