/*
 * Wraps the item_extra_notifications layout, a LinearLayout root, exposing the selected sort text
 * and the spinner layout. bind first requires the iconselectedSort image, which it checks but does
 * not keep, then the two exposed children, and throws naming the first missing id; both inflate
 * overloads end in bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemExtraNotificationsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView selectedSortText;

    @NonNull
    public final LinearLayout spinnerLayout;

    /**
     * Arguments run spinner layout first, then sort text, the opposite of the field declaration
     * order.
     */
    public ItemExtraNotificationsBinding(@NonNull LinearLayout rootView,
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
    public static ItemExtraNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets the parent's layout params; the caller's
        // flag then decides the addView below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_extra_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraNotificationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is looked up first, so a layout missing every child reports
            // iconselectedSort in the exception message.
            id = R.id.iconselectedSort;
            ImageView iconselectedSort = ViewBindings.findChildViewById(rootView, id);
            if (iconselectedSort != null) {
                id = R.id.selectedSort;
                TextView selectedSortText = ViewBindings.findChildViewById(rootView, id);
                if (selectedSortText != null) {
                    id = R.id.spinner;
                    LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (spinnerLayout != null) {
                        // The root is cast only here, after all three lookups succeed; a
                        // non-LinearLayout root with all children present throws
                        // ClassCastException.
                        return new ItemExtraNotificationsBinding((LinearLayout) rootView, spinnerLayout,
                                selectedSortText);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
