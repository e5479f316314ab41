/*
 * Holds typed references to the views of the item_extra_vote layout: a count text, a sort icon,
 * the selected-sort text and a spinner row, all under a LinearLayout root. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing view to bind. Both paths end
 * in bind, which checks every required child before the object is built.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemExtraVoteBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
    public final LinearLayout rootView;

    /**
     * Bound to R.id.count, not to an id matching the field name. Likewise the icon, text and
     * spinner fields map to iconSelectedSort, selectedSort and spinner.
     */
    public final TextView voteCount;

    public final ImageView selectedSortIcon;

    public final TextView selectedSortText;

    public final LinearLayout sortSpinner;

    public ItemExtraVoteBinding(LinearLayout rootView, TextView voteCount, ImageView selectedSortIcon, TextView selectedSortText, LinearLayout sortSpinner) {
        this.rootView = rootView;
        this.voteCount = voteCount;
        this.selectedSortIcon = selectedSortIcon;
        this.selectedSortText = selectedSortText;
        this.sortSpinner = sortSpinner;
    }

    public static ItemExtraVoteBinding bind(View view) {
        // Each lookup reassigns id before searching, so when a view is missing the exception names
        // the first missing id. For example, a layout lacking iconSelectedSort reports that id and
        // never searches for selectedSort or spinner.
        int id = R.id.count;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.iconSelectedSort;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.selectedSort;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.spinner;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        return new ItemExtraVoteBinding((LinearLayout) view, textView, imageView, textView2, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemExtraVoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params, while attaching is left to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.item_extra_vote, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemExtraVoteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
