/*
 * Binds the item_filtered_empty layout, keeping only its LinearLayout root. bind still requires a
 * TextView with id suggestion among the root's children, though the binding stores no field for
 * it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemFilteredEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemFilteredEmptyBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ItemFilteredEmptyBinding bind(View view) {
        // The found view is cast to TextView, tested, then dropped. If it is absent, the exception
        // names R.id.suggestion directly, since no other id is searched.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.suggestion)) != null) {
            return new ItemFilteredEmptyBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.suggestion)));
    }

    public static ItemFilteredEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself. The view is added to the parent only through
        // addView, when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_filtered_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFilteredEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
