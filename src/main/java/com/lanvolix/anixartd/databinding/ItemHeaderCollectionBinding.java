/*
 * Binds the item_header_collection layout: a LinearLayout root with two RelativeLayout children,
 * create_or_edit and myList. bind finds both in that order and builds the binding only when both
 * exist. The inflate overloads create the tree and delegate to bind.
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

public final class ItemHeaderCollectionBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Mapped from R.id.create_or_edit, the underscore id written as this camel-case field.
     */
    public final RelativeLayout createOrEdit;

    public final RelativeLayout myList;

    public ItemHeaderCollectionBinding(LinearLayout rootView, RelativeLayout createOrEdit, RelativeLayout myList) {
        this.rootView = rootView;
        this.createOrEdit = createOrEdit;
        this.myList = myList;
    }

    public static ItemHeaderCollectionBinding bind(View view) {
        // If create_or_edit is missing, the myList lookup is skipped and id still holds
        // R.id.create_or_edit, which the message reports. myList can be the one named only when
        // the first lookup succeeds.
        int id = R.id.create_or_edit;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.myList;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 != null) {
                return new ItemHeaderCollectionBinding((LinearLayout) view, relativeLayout, relativeLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemHeaderCollectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the new root is added to viewGroup before binding, so the
        // returned binding's root already has that parent.
        View inflate = layoutInflater.inflate(R.layout.item_header_collection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemHeaderCollectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
