/*
 * Wraps the item_collection_empty layout, whose root must be a LinearLayout, and confirms it
 * contains a tvEmpty text view. Both inflate overloads build the view tree and pass it to bind,
 * the only place the layout is checked.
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

public final class ItemCollectionEmptyBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public ItemCollectionEmptyBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * tvEmpty is looked up only to prove it exists, and no field keeps it. A missing ID throws
     * with that ID's resource name, and a root of another view type fails the LinearLayout cast
     * with ClassCastException.
     */
    public static ItemCollectionEmptyBinding bind(View rootView) {
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmpty)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvEmpty)));
        }
        return new ItemCollectionEmptyBinding((LinearLayout) rootView);
    }

    public static ItemCollectionEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollectionEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout
        // parameters, and addView attaches the view only when asked.
        View view = inflater.inflate(R.layout.item_collection_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
