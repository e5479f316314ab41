/*
 * Binds the dialog_choose_download layout: two TwoFieldsRadioButton items, a CustomRadioGroup and
 * an ask-always check box under a LinearLayout root. bind finds all four and stores each one.
 * Unlike the other dialog bindings here, it has no checked-but-unused views, so every looked-up ID
 * maps to a field. inflate builds the tree and delegates to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;

public final class DialogChooseDownloadBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Bound from the ID cbAskAlways, so the field name and the layout ID differ.
     */
    public final CheckBox askAlways;

    public final CustomRadioGroup containerCustom;

    public final TwoFieldsRadioButton itemExternalLoader;

    public final TwoFieldsRadioButton itemSystemLoader;

    public DialogChooseDownloadBinding(
            LinearLayout linearLayout,
            CheckBox checkBox,
            CustomRadioGroup customRadioGroup,
            TwoFieldsRadioButton twoFieldsRadioButton,
            TwoFieldsRadioButton twoFieldsRadioButton2) {
        this.rootView = linearLayout;
        this.askAlways = checkBox;
        this.containerCustom = customRadioGroup;
        this.itemExternalLoader = twoFieldsRadioButton;
        this.itemSystemLoader = twoFieldsRadioButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The four lookups run in field order, and i holds whichever ID failed. A layout missing
     * itemSystemLoader yields a message naming that ID after the first three lookups succeed.
     */
    public static DialogChooseDownloadBinding bind(View view) {
        int i = R.id.cbAskAlways;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.container_custom;
            CustomRadioGroup customRadioGroup = (CustomRadioGroup) ViewBindings.findChildViewById(view, i);
            if (customRadioGroup != null) {
                i = R.id.itemExternalLoader;
                TwoFieldsRadioButton twoFieldsRadioButton = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, i);
                if (twoFieldsRadioButton != null) {
                    i = R.id.itemSystemLoader;
                    TwoFieldsRadioButton twoFieldsRadioButton2 = (TwoFieldsRadioButton) ViewBindings.findChildViewById(view, i);
                    if (twoFieldsRadioButton2 != null) {
                        // itemExternalLoader and itemSystemLoader share a type, so their order
                        // here must match the constructor's parameter order or the two fields
                        // would be swapped.
                        return new DialogChooseDownloadBinding((LinearLayout) view, checkBox, customRadioGroup, twoFieldsRadioButton, twoFieldsRadioButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogChooseDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses attachToRoot false and attaches separately, which requires a non-null viewGroup
     * whenever z is true.
     */
    public static DialogChooseDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choose_download, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
