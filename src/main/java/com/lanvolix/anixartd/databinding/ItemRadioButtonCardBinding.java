/*
 * Binds the item_radio_button_card layout, keeping its LinearLayout root and the radio_button
 * child as a plain View. bind also requires a ViewStub radio_button_layout, a LinearLayout
 * radio_button_selected and a TextView radio_button_two_fields_title, none of which are kept.
 * inflate produces the layout and delegates to bind, which throws with the name of the first
 * missing id.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRadioButtonCardBinding implements ViewBinding {
    /**
     * Typed as a plain View, so callers cast it before using any widget-specific methods.
     */
    @NonNull
    public final View radioButton;

    @NonNull
    public final LinearLayout rootView;

    public ItemRadioButtonCardBinding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.radioButton = view;
    }

    @NonNull
    public static ItemRadioButtonCardBinding bind(@NonNull View view) {
        // i tracks the lookup in progress. If radio_button is present but radio_button_layout is
        // not, i is R.id.radio_button_layout when the exception is built.
        int i = R.id.radio_button;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.radio_button);
        if (findChildViewById != null) {
            i = R.id.radio_button_layout;
            // A ViewStub replaces itself in the tree when it is inflated. This lookup succeeds
            // only while the stub is still in the layout, as it is right after inflation.
            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.radio_button_layout);
            if (viewStub != null) {
                i = R.id.radio_button_selected;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.radio_button_selected);
                if (linearLayout != null) {
                    i = R.id.radio_button_two_fields_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.radio_button_two_fields_title);
                    if (textView != null) {
                        return new ItemRadioButtonCardBinding((LinearLayout) view, findChildViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemRadioButtonCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRadioButtonCardBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation, so the layout root reaches bind. When z is
        // true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_radio_button_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
