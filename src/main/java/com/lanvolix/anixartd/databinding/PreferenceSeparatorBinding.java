/*
 * Wraps the preference_separator layout, a bare LinearLayout with no child views to bind, so the
 * binding holds only its root. The inflate overloads inflate the layout and delegate to bind,
 * which checks just that the view is non-null.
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

public final class PreferenceSeparatorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootField;

    public PreferenceSeparatorBinding(@NonNull LinearLayout linearLayout) {
        this.rootField = linearLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootField;
    }

    @NonNull
    public static PreferenceSeparatorBinding bind(@NonNull View view) {
        if (view != null) {
            // With no children to verify, the only failures are a null view, reported as rootView,
            // and a root that is not a LinearLayout, which the cast rejects with
            // ClassCastException.
            return new PreferenceSeparatorBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PreferenceSeparatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceSeparatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.preference_separator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
