/*
 * Binds the item_category_header layout, a LinearLayout root containing one TextView that is held
 * as categoryHeader. inflate creates the view and passes it to bind, which finds the TextView or
 * throws.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemCategoryHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView categoryHeader;

    public ItemCategoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryHeader) {
        this.rootLayout = rootView;
        this.categoryHeader = categoryHeader;
    }

    @NonNull
    public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
        // The field name categoryHeader comes from the ID R.id.category_header. A view of another
        // class under that ID fails the cast with ClassCastException.
        TextView categoryHeader = (TextView)ViewBindings.findChildViewById(rootView, R.id.category_header);
        if (categoryHeader == null) {
            String missingId = rootView.getResources().getResourceName(R.id.category_header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The root is cast to LinearLayout, so a different root class throws here after the
            // child was found.
            return new ItemCategoryHeaderBinding((LinearLayout)rootView, categoryHeader);
        }
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating unattached and then calling addView keeps the inflated root as the binding's
        // root. attachToRoot true with a null parent throws.
        View root = inflater.inflate(R.layout.item_category_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
