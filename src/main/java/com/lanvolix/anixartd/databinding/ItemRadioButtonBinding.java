/*
 * Binds the item_radio_button layout, a LinearLayout root holding a MaterialRadioButton with title
 * and subtitle texts. bind looks up the three children in order and throws on the first missing
 * one, naming its id. inflate creates the layout and delegates to bind.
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

public final class ItemRadioButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * subtitle comes before title in the parameter list. Both are TextView, so swapping them in
     * bind would compile but show each text in the other's view.
     */
    public ItemRadioButtonBinding(@NonNull LinearLayout linearLayout,
            @NonNull MaterialRadioButton materialRadioButton, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.radioButton = materialRadioButton;
        this.subtitle = textView;
        this.title = textView2;
    }

    @NonNull
    public static ItemRadioButtonBinding bind(@NonNull View view) {
        // i holds the current id. If radioButton is found but subtitle is missing, the exception
        // names subtitle.
        int i = R.id.radioButton;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton);
        if (materialRadioButton != null) {
            i = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (textView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    return new ItemRadioButtonBinding((LinearLayout) view, materialRadioButton, textView, textView2);
                }
            }
        }
        // getResourceName turns the numeric id in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so that the returned view is the layout root for bind.
        // When z is true, viewGroup must be non-null so the view can be added to it.
        View inflate = layoutInflater.inflate(R.layout.item_radio_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
