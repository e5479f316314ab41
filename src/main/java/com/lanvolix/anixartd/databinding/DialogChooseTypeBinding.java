/*
 * Binds the dialog_choose_type layout, exposing three OneFieldCardRadioButton views named all,
 * nothing and selected. bind requires four children: the three buttons plus a CustomRadioGroup
 * under container_custom, which it checks for but does not keep. It throws naming the first of
 * them that is missing.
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
import com.lanvolix.anixartd.ui.view.radiobutton.types.OneFieldCardRadioButton;

public final class DialogChooseTypeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id all; nothing and selected likewise come from ids of their own names.
     */
    @NonNull
    public final OneFieldCardRadioButton all;

    @NonNull
    public final OneFieldCardRadioButton nothing;

    @NonNull
    public final OneFieldCardRadioButton selected;

    /**
     * All three buttons have the same type, so argument order matters: bind passes all, nothing
     * and selected in this order.
     */
    public DialogChooseTypeBinding(@NonNull LinearLayout rootView,
                                   @NonNull OneFieldCardRadioButton all,
                                   @NonNull OneFieldCardRadioButton nothing,
                                   @NonNull OneFieldCardRadioButton selected) {
        this.rootView = rootView;
        this.all = all;
        this.nothing = nothing;
        this.selected = selected;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached so the layout's root comes back; attaching needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_choose_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.all;
            OneFieldCardRadioButton all = ViewBindings.findChildViewById(rootView, id);
            if (all != null) {
                id = R.id.container_custom;
                // The group must be present, yet only the buttons reach the constructor; its
                // lookup sits between all and nothing, so a missing group stops the search before
                // nothing is tried.
                CustomRadioGroup customRadioGroup = ViewBindings.findChildViewById(rootView, id);
                if (customRadioGroup != null) {
                    id = R.id.nothing;
                    OneFieldCardRadioButton nothing = ViewBindings.findChildViewById(rootView, id);
                    if (nothing != null) {
                        id = R.id.selected;
                        OneFieldCardRadioButton selected = ViewBindings.findChildViewById(rootView, id);
                        if (selected != null) {
                            // Requires the root to be a LinearLayout or the cast throws.
                            return new DialogChooseTypeBinding((LinearLayout) rootView, all, nothing, selected);
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if selected is absent, id is R.id.selected and the message ends with
        // "id/selected".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
