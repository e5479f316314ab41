/*
 * Wraps the item_extra_model layout, a LinearLayout root, checking four required children while
 * keeping only three as fields: the extra text, the selected sort text and the spinner layout.
 * bind looks the children up in order and throws naming the first one missing; inflate simply
 * inflates and defers to bind.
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

public final class ItemExtraModelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView selectedSortText;

    @NonNull
    public final LinearLayout spinnerLayout;

    public ItemExtraModelBinding(@NonNull LinearLayout rootView, @NonNull TextView extraText,
                                 @NonNull TextView selectedSortText, @NonNull LinearLayout spinnerLayout) {
        this.rootView = rootView;
        this.extraText = extraText;
        this.selectedSortText = selectedSortText;
        this.spinnerLayout = spinnerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtraModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraModelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens in the next step and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_extra_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraModelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.extra;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText != null) {
                // iconselectedSort must exist for binding to succeed but is not stored, so code
                // using this binding cannot reach it through a field; this id is spelled with a
                // lower-case s, unlike iconSelectedSort in the bookmarks layout.
                id = R.id.iconselectedSort;
                ImageView iconselectedSort = ViewBindings.findChildViewById(rootView, id);
                if (iconselectedSort != null) {
                    id = R.id.selectedSort;
                    TextView selectedSortText = ViewBindings.findChildViewById(rootView, id);
                    if (selectedSortText != null) {
                        id = R.id.spinner;
                        LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (spinnerLayout != null) {
                            return new ItemExtraModelBinding((LinearLayout) rootView, extraText,
                                    selectedSortText, spinnerLayout);
                        }
                    }
                }
            }
            // Every successful lookup chain returns above, so control gets here only with id set
            // to the missing view; for example a layout lacking spinner but having the other three
            // ends with id equal to R.id.spinner.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
