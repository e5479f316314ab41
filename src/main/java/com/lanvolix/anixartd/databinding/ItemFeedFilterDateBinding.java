/*
 * Binds the item_feed_filter_date layout, a RelativeLayout root with a popular icon, a
 * selected-date text, a show-all row and a spinner row. bind looks up those four children in turn
 * and builds the binding once all exist. The inflate overloads create the tree and delegate to
 * bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemFeedFilterDateBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatImageView popularIcon;

    public final TextView selectedDate;

    public final LinearLayout showAll;

    public final LinearLayout sortSpinner;

    /**
     * Always the same object as rootView, since bind passes the single cast root for both
     * constructor parameters.
     */
    public final RelativeLayout rootContainer;

    /**
     * Arguments are taken in field order: root, icon, date text, show-all row, spinner row, then
     * the root container.
     */
    public ItemFeedFilterDateBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.popularIcon = appCompatImageView;
        this.selectedDate = textView;
        this.showAll = linearLayout;
        this.sortSpinner = linearLayout2;
        this.rootContainer = relativeLayout2;
    }

    public static ItemFeedFilterDateBinding bind(View view) {
        // Checks run popularIcon, selectedDate, showAll, then spinner, and each reassigns id
        // first. So a layout missing showAll reports R.id.showAll and skips the spinner lookup.
        int id = R.id.popularIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.selectedDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.showAll;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.spinner;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        // The cast happens only after every child is found, so a missing child is
                        // reported before a wrong root type would be.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        return new ItemFeedFilterDateBinding(relativeLayout, appCompatImageView, textView, linearLayout, linearLayout2, relativeLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemFeedFilterDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_feed_filter_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemFeedFilterDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
