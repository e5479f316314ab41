/*
 * Binds the dialog_simple_material_alert layout, whose only tracked view is its root LinearLayout;
 * no child views are looked up or checked. inflate builds the view and passes it to bind, which
 * wraps it after a null check.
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

public final class DialogSimpleMaterialAlertBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public DialogSimpleMaterialAlertBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static DialogSimpleMaterialAlertBinding bind(@NonNull View view) {
        // The explicit null check, despite the annotation, stops a binding from being built around
        // a null root. A null view fails here with the message rootView instead of surfacing later
        // when getRoot is used.
        if (view != null) {
            return new DialogSimpleMaterialAlertBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogSimpleMaterialAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSimpleMaterialAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached, so the returned view is this layout's root. If z is true it is then
        // added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_simple_material_alert, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
