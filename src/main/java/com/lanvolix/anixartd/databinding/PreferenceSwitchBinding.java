/*
 * Wraps the preference_switch layout, whose root view is itself a MaterialSwitch, so the binding's
 * one field is the switch callers toggle or observe. The inflate overloads inflate the layout and
 * pass it to bind, which only null-checks before casting.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lanvolix.anixartd.R;

public final class PreferenceSwitchBinding implements ViewBinding {

    @NonNull
    public final MaterialSwitch rootField;

    public PreferenceSwitchBinding(@NonNull MaterialSwitch materialSwitch) {
        this.rootField = materialSwitch;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static PreferenceSwitchBinding bind(@NonNull View view) {
        if (view != null) {
            // If the layout root were a container around the switch, this cast would throw
            // ClassCastException, since no child lookup is done here.
            return new PreferenceSwitchBinding((MaterialSwitch) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.preference_switch, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
