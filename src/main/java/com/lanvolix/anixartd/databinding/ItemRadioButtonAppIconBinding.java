/*
 * Binds the item_radio_button_app_icon layout, keeping only its LinearLayout root and the
 * app_icon_card view. bind also requires app_icon_preview and app_icon_title to exist, throwing
 * with the missing id's name otherwise, but it does not store them.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRadioButtonAppIconBinding implements ViewBinding {
    /**
     * Held as a plain View, so callers must cast it themselves if they need a more specific type.
     */
    @NonNull
    public final View appIconCard;

    @NonNull
    public final LinearLayout rootView;

    public ItemRadioButtonAppIconBinding(@NonNull LinearLayout linearLayout, @NonNull View view) {
        this.rootView = linearLayout;
        this.appIconCard = view;
    }

    @NonNull
    public static ItemRadioButtonAppIconBinding bind(@NonNull View view) {
        // i tracks the lookup in progress. If app_icon_card exists but app_icon_preview does not,
        // the exception names app_icon_preview.
        int i = R.id.app_icon_card;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.app_icon_card);
        if (findChildViewById != null) {
            i = R.id.app_icon_preview;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.app_icon_preview);
            if (imageView != null) {
                i = R.id.app_icon_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.app_icon_title);
                if (textView != null) {
                    // Reached only when all three children were found. Only the card and the root
                    // cast to LinearLayout are passed on.
                    return new ItemRadioButtonAppIconBinding((LinearLayout) view, findChildViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemRadioButtonAppIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRadioButtonAppIconBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that the layout root, not the parent, reaches bind. When z is
        // true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_radio_button_app_icon, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
