/*
 * Wraps the preference_view_type layout: a FrameLayout root with a title TextView and a
 * CustomRadioGroup holding two CardRadioButton choices, statusCard and statusList. Inflation
 * passes through bind, which looks the four children up by id in a fixed order and builds the
 * binding only when every one is present, so each final field is non-null afterwards; getRoot
 * returns the FrameLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.CardRadioButton;

public final class PreferenceViewTypeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootField;

    @NonNull
    public final CustomRadioGroup radioGroup;

    @NonNull
    public final CardRadioButton statusCard;

    @NonNull
    public final CardRadioButton statusList;

    @NonNull
    public final TextView title;

    public PreferenceViewTypeBinding(@NonNull FrameLayout frameLayout, @NonNull CustomRadioGroup customRadioGroup, @NonNull CardRadioButton cardRadioButton, @NonNull CardRadioButton cardRadioButton2, @NonNull TextView textView) {
        this.rootField = frameLayout;
        this.radioGroup = customRadioGroup;
        this.statusCard = cardRadioButton;
        this.statusList = cardRadioButton2;
        this.title = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static PreferenceViewTypeBinding bind(@NonNull View view) {
        // Each step stores the id it is about to look up in i before the lookup, so the throw at
        // the end reports the first missing view; with radioGroup present but statusCard absent,
        // the message names R.id.statusCard and the later lookups never run.
        int i = R.id.radioGroup;
        CustomRadioGroup customRadioGroup = (CustomRadioGroup) ViewBindings.findChildViewById(view, i);
        if (customRadioGroup != null) {
            i = R.id.statusCard;
            CardRadioButton cardRadioButton = (CardRadioButton) ViewBindings.findChildViewById(view, i);
            if (cardRadioButton != null) {
                i = R.id.statusList;
                CardRadioButton cardRadioButton2 = (CardRadioButton) ViewBindings.findChildViewById(view, i);
                if (cardRadioButton2 != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast to FrameLayout unchecked, so a layout whose root is
                        // another type fails here even when all children were found.
                        return new PreferenceViewTypeBinding((FrameLayout) view, customRadioGroup, cardRadioButton, cardRadioButton2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PreferenceViewTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceViewTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; the inflater returns the inflated root, never
        // the parent, which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.preference_view_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
