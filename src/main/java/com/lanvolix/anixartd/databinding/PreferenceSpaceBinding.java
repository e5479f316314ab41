/*
 * Wraps the preference_space layout, whose root is a LinearLayout and which exposes no children,
 * so the binding is just a typed handle on that root. Both inflate overloads inflate the layout
 * and end in bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class PreferenceSpaceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootField;

    public PreferenceSpaceBinding(@NonNull LinearLayout linearLayout) {
        this.rootField = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static PreferenceSpaceBinding bind(@NonNull View view) {
        if (view != null) {
            // bind performs no child lookups; it rejects a null view with a NullPointerException
            // naming rootView and relies on the cast to reject a root of any other type.
            return new PreferenceSpaceBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PreferenceSpaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceSpaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.preference_space, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
