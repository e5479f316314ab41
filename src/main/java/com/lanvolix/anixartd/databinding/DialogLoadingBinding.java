/*
 * Wraps the loading dialog layout, which has no child views exposed or checked; the binding holds
 * just the LinearLayout root.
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

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogLoadingBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * With no children to look up, the only check is on view itself; a null view throws with the
     * message rootView, while a root that is not a LinearLayout throws ClassCastException at the
     * cast.
     */
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view) {
        if (view != null) {
            return new DialogLoadingBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true needs a non-null viewGroup for addView; with z false the parent only supplies layout
     * params.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false);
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
