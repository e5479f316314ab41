/*
 * Wraps the item_loading layout, whose RelativeLayout root is the only view the binding keeps, so
 * bind does no child lookups.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemLoadingBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemLoadingBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public static ItemLoadingBinding bind(View view) {
        // A null root throws NullPointerException. A non-null view that is not a RelativeLayout
        // fails on the cast with ClassCastException instead.
        if (view != null) {
            return new ItemLoadingBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the row itself is returned. It is attached below only when z is
        // true, which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_loading, viewGroup, false);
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
