/*
 * Wraps the item_extra_bookmarks layout, a LinearLayout root with five required children: the
 * count text, the sort icon, the random and spinner layouts and the selected sort text. inflate
 * builds the view tree and defers to bind, which resolves every child in a fixed order and builds
 * the binding only when all are present. The id variable carries the last looked-up id out of the
 * labelled block so the exception can name the first missing view.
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

public final class ItemExtraBookmarksBinding implements ViewBinding {

    /**
     * When built by bind, the same object as the view bind received, cast to LinearLayout, and
     * what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconSelectedSort;

    @NonNull
    public final LinearLayout randomLayout;

    @NonNull
    public final TextView selectedSortText;

    @NonNull
    public final LinearLayout spinnerLayout;

    public ItemExtraBookmarksBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
                                     @NonNull ImageView iconSelectedSort,
                                     @NonNull LinearLayout randomLayout,
                                     @NonNull TextView selectedSortText,
                                     @NonNull LinearLayout spinnerLayout) {
        this.rootView = rootView;
        this.countText = countText;
        this.iconSelectedSort = iconSelectedSort;
        this.randomLayout = randomLayout;
        this.selectedSortText = selectedSortText;
        this.spinnerLayout = spinnerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtraBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attachToParent false and adding by hand keeps the parent's layout params
        // while leaving the attach choice to the caller; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.item_extra_bookmarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraBookmarksBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so a failure leaves id pointing at the missing
            // view; for example, if count and iconSelectedSort are found but random is absent, id
            // still holds R.id.random and the message names that resource.
            id = R.id.count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText != null) {
                id = R.id.iconSelectedSort;
                ImageView iconSelectedSort = ViewBindings.findChildViewById(rootView, id);
                if (iconSelectedSort != null) {
                    id = R.id.random;
                    LinearLayout randomLayout = ViewBindings.findChildViewById(rootView, id);
                    if (randomLayout != null) {
                        id = R.id.selectedSort;
                        TextView selectedSortText = ViewBindings.findChildViewById(rootView, id);
                        if (selectedSortText != null) {
                            id = R.id.spinner;
                            LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
                            if (spinnerLayout != null) {
                                return new ItemExtraBookmarksBinding((LinearLayout) rootView,
                                        countText, iconSelectedSort, randomLayout, selectedSortText,
                                        spinnerLayout);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since every success path returns inside
            // the nested checks.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
