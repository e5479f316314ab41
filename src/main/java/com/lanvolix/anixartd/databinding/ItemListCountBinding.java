/*
 * Binds the item_list_count layout, a LinearLayout root with one TextView child whose id is count,
 * and keeps that TextView in the title field. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind, which checks for the child before it
 * builds the binding.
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

public final class ItemListCountBinding implements ViewBinding {
    public final LinearLayout rootView;

    // The count text, under the name the badge list header writes its line into.
    public final TextView title;

    public ItemListCountBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
        this.title = linearLayout.findViewById(R.id.count);
    }

    public static ItemListCountBinding bind(View view) {
        // If the count child is absent, this throws with its resource name. Otherwise the
        // constructor looks the child up again, this time with findViewById on the root.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.count) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.count)));
        }
        LinearLayout linearLayout = (LinearLayout) view;
        return new ItemListCountBinding(linearLayout);
    }

    public static ItemListCountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemListCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the returned view is the row itself, which bind
        // needs as its root. The view is added to the parent only when z is true, so z must not be
        // true with a null parent.
        View inflate = layoutInflater.inflate(R.layout.item_list_count, viewGroup, false);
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
