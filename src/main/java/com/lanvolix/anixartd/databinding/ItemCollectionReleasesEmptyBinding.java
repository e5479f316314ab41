/*
 * Wraps the item_collection_releases_empty layout and exposes only its LinearLayout root. No child
 * views are looked up, so bind succeeds for any non-null LinearLayout.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvolix.anixartd.R;

public final class ItemCollectionReleasesEmptyBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public ItemCollectionReleasesEmptyBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ItemCollectionReleasesEmptyBinding bind(View rootView) {
        // A null rootView throws NullPointerException with the bare message "rootView". Any
        // non-LinearLayout root fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCollectionReleasesEmptyBinding((LinearLayout) rootView);
    }

    public static ItemCollectionReleasesEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollectionReleasesEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false still applies the parent's layout
        // parameters. Attachment happens through addView only when requested, and a null parent
        // with attachToParent true throws.
        View view = inflater.inflate(R.layout.item_collection_releases_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
