/*
 * Binds the video quality dialog layout to its custom radio group and two quality options. inflate
 * parses the layout and passes the root to bind, which resolves container_custom,
 * itemVideoQualityHigh and itemVideoQualityMedium in that order. Any absent one ends the search
 * and is named in the thrown NullPointerException; otherwise all three plus the LinearLayout root
 * are stored in final fields.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;

public final class DialogKodikVideoQualityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The group and both option types are the app's own radio button classes from its
     * ui.view.radiobutton package, not android.widget ones.
     */
    @NonNull
    public final CustomRadioGroup containerCustom;

    @NonNull
    public final TwoFieldsRadioButton itemVideoQualityHigh;

    @NonNull
    public final TwoFieldsRadioButton itemVideoQualityMedium;

    /**
     * Both option parameters share the type TwoFieldsRadioButton, so swapping the high and medium
     * arguments still compiles but binds them the wrong way round.
     */
    public DialogKodikVideoQualityBinding(@NonNull LinearLayout linearLayout, @NonNull CustomRadioGroup customRadioGroup, @NonNull TwoFieldsRadioButton twoFieldsRadioButton, @NonNull TwoFieldsRadioButton twoFieldsRadioButton2) {
        this.rootView = linearLayout;
        this.containerCustom = customRadioGroup;
        this.itemVideoQualityHigh = twoFieldsRadioButton;
        this.itemVideoQualityMedium = twoFieldsRadioButton2;
    }

    /**
     * For example, if itemVideoQualityHigh is missing, id was last set to
     * R.id.itemVideoQualityHigh, the medium option is never looked up, and the message names the
     * high option.
     */
    @NonNull
    public static DialogKodikVideoQualityBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.container_custom;
        CustomRadioGroup customRadioGroup = (CustomRadioGroup) ViewBindings.findChildViewById(view, R.id.container_custom);
        if (customRadioGroup != null) {
            id = R.id.itemVideoQualityHigh;
            TwoFieldsRadioButton twoFieldsRadioButton = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, R.id.itemVideoQualityHigh);
            if (twoFieldsRadioButton != null) {
                id = R.id.itemVideoQualityMedium;
                TwoFieldsRadioButton twoFieldsRadioButton2 = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, R.id.itemVideoQualityMedium);
                if (twoFieldsRadioButton2 != null) {
                    return new DialogKodikVideoQualityBinding((LinearLayout) view, customRadioGroup, twoFieldsRadioButton, twoFieldsRadioButton2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogKodikVideoQualityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the result of bind on the freshly inflated view; when z is true the view is already
     * in viewGroup before bind runs, so a bind failure leaves it attached.
     */
    @NonNull
    public static DialogKodikVideoQualityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_kodik_video_quality, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
