/*
 * Binds the item_header_mylist_collection layout, exposing its LinearLayout root and the
 * RelativeLayout with id create_or_edit. bind requires that single child. Both inflate overloads
 * create the tree and then call bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemHeaderMylistCollectionBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The only child kept, found under R.id.create_or_edit.
     */
    public final RelativeLayout createOrEdit;

    public ItemHeaderMylistCollectionBinding(LinearLayout linearLayout, RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.createOrEdit = relativeLayout;
    }

    public static ItemHeaderMylistCollectionBinding bind(View view) {
        // No id variable is needed here: with one lookup, the same constant serves both the search
        // and the exception message.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.create_or_edit);
        if (relativeLayout != null) {
            return new ItemHeaderMylistCollectionBinding((LinearLayout) view, relativeLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.create_or_edit)));
    }

    public static ItemHeaderMylistCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_header_mylist_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout root the binding was built from: either the view inflate
        // created or the one passed to bind.
        return this.rootView;
    }

    public static ItemHeaderMylistCollectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
