/*
 * Wraps the item_extra_collections layout, a LinearLayout root with two required children, the
 * selected sort text and the spinner layout. inflate produces the root and hands it to bind, which
 * looks both children up and either returns the binding or throws naming the first one it could
 * not find.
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

public final class ItemExtraCollectionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView selectedSortText;

    @NonNull
    public final LinearLayout spinnerLayout;

    /**
     * The constructor takes the spinner layout before the sort text, the reverse of the field
     * order, so callers must pass arguments in this order.
     */
    public ItemExtraCollectionsBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout spinnerLayout,
                                       @NonNull TextView selectedSortText) {
        this.rootView = rootView;
        this.selectedSortText = selectedSortText;
        this.spinnerLayout = spinnerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtraCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraCollectionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_extra_collections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraCollectionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // selectedSort is checked first, so if both children are missing the message names
            // selectedSort, not spinner.
            id = R.id.selectedSort;
            TextView selectedSortText = ViewBindings.findChildViewById(rootView, id);
            if (selectedSortText != null) {
                id = R.id.spinner;
                LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
                if (spinnerLayout != null) {
                    return new ItemExtraCollectionsBinding((LinearLayout) rootView, spinnerLayout,
                            selectedSortText);
                }
            }
            break missingId;
        }
        // getResourceName turns the failing id into its full resource name for the message; the
        // throw is an unchecked NullPointerException, so callers are not forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
