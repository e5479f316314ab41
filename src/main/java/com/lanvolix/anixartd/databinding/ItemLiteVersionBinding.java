/*
 * Wraps the item_lite_version layout, whose LinearLayout root is the only view the binding keeps,
 * so bind needs no child lookups.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemLiteVersionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemLiteVersionBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ItemLiteVersionBinding bind(View view) {
        // Only a null root is rejected here. A non-null view that is not a LinearLayout fails on
        // the cast with ClassCastException instead.
        if (view != null) {
            return new ItemLiteVersionBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemLiteVersionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLiteVersionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the row itself is returned. addView below attaches it only when
        // z is true.
        View inflate = layoutInflater.inflate(R.layout.item_lite_version, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
