/*
 * Wraps the item_extra_profile_comments layout, a LinearLayout root with four required children:
 * count text, sort icon, selected sort text and spinner layout. inflate turns the layout into
 * views and passes the root to bind, which resolves the children in that order. A binding is
 * returned only when every lookup succeeds; otherwise the id of the first missing child is turned
 * into a resource name for the exception.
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

public final class ItemExtraProfileCommentsBinding implements ViewBinding {

    /**
     * When built by bind, the same object as the view passed in; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconSelectedSort;

    @NonNull
    public final TextView selectedSortText;

    @NonNull
    public final LinearLayout spinnerLayout;

    public ItemExtraProfileCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
                                           @NonNull ImageView iconSelectedSort,
                                           @NonNull TextView selectedSortText,
                                           @NonNull LinearLayout spinnerLayout) {
        this.rootView = rootView;
        this.countText = countText;
        this.iconSelectedSort = iconSelectedSort;
        this.selectedSortText = selectedSortText;
        this.spinnerLayout = spinnerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtraProfileCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtraProfileCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept apart from inflation: the inflater only reads the parent's layout
        // params, and addView runs only when attachToParent is true, in which case parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_extra_profile_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtraProfileCommentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Reassigning id before each lookup means a failure at any depth leaves it naming that
            // child; if only spinner is absent, id ends as R.id.spinner.
            id = R.id.count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText != null) {
                id = R.id.iconSelectedSort;
                ImageView iconSelectedSort = ViewBindings.findChildViewById(rootView, id);
                if (iconSelectedSort != null) {
                    id = R.id.selectedSort;
                    TextView selectedSortText = ViewBindings.findChildViewById(rootView, id);
                    if (selectedSortText != null) {
                        id = R.id.spinner;
                        LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
                        if (spinnerLayout != null) {
                            return new ItemExtraProfileCommentsBinding((LinearLayout) rootView, countText,
                                    iconSelectedSort, selectedSortText, spinnerLayout);
                        }
                    }
                }
            }
            // Only lookup failures fall through to here, since each complete chain returns above.
            break missingId;
        }
        // The message joins the fixed prefix with the full resource name of whichever id failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
