/*
 * Binds the dialog_torlook_filter layout, giving typed access to two check boxes, three radio
 * buttons, a radio group and the LinearLayout root. Every view that bind looks up is also stored,
 * so all six lookups feed the constructor. bind checks them in declaration order and throws on the
 * first one absent. Both inflate overloads end in bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class DialogTorlookFilterBinding implements ViewBinding {

    @NonNull
    public final CheckBox cbForce;

    @NonNull
    public final CheckBox cbProxy;

    @NonNull
    public final RadioButton rbByDate;

    @NonNull
    public final RadioButton rbBySeed;

    @NonNull
    public final RadioButton rbBySize;

    @NonNull
    public final RadioGroup rgSort;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Arguments map by position: checkBox to cbForce and checkBox2 to cbProxy. radioButton,
     * radioButton2 and radioButton3 go to rbByDate, rbBySeed and rbBySize. Swapping same-typed
     * arguments would compile but wire the wrong controls.
     */
    public DialogTorlookFilterBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
        this.rootView = linearLayout;
        this.cbForce = checkBox;
        this.cbProxy = checkBox2;
        this.rbByDate = radioButton;
        this.rbBySeed = radioButton2;
        this.rbBySize = radioButton3;
        this.rgSort = radioGroup;
    }

    @NonNull
    public static DialogTorlookFilterBinding bind(@NonNull View view) {
        // i2 is updated before each lookup so the final throw names the first ID not found. For
        // example, if only rgSort is absent, five lookups succeed and the message names rgSort.
        int i2 = R.id.cbForce;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i2);
        if (checkBox != null) {
            i2 = R.id.cbProxy;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, i2);
            if (checkBox2 != null) {
                i2 = R.id.rbByDate;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i2);
                if (radioButton != null) {
                    i2 = R.id.rbBySeed;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, i2);
                    if (radioButton2 != null) {
                        i2 = R.id.rbBySize;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, i2);
                        if (radioButton3 != null) {
                            i2 = R.id.rgSort;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, i2);
                            if (radioGroup != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found, so a wrong root type throws ClassCastException at this
                                // point.
                                return new DialogTorlookFilterBinding((LinearLayout) view, checkBox, checkBox2, radioButton, radioButton2, radioButton3, radioGroup);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID in i2 into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogTorlookFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTorlookFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating detached and attaching by hand keeps the returned view as the layout root.
        // When z is true with a null viewGroup, the addView call throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_torlook_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
