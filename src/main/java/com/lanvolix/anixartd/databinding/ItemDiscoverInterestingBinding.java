/*
 * Wraps the item_discover_interesting layout, keeping its description, image and title views and
 * its root for direct use. inflate creates the layout and hands it to bind. bind looks up
 * card_view, description, image and title in that order and throws on the first one that is
 * missing.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemDiscoverInterestingBinding implements ViewBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;

    public ItemDiscoverInterestingBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.description = textView;
        this.image = appCompatImageView;
        this.title = textView2;
    }

    @NonNull
    public static ItemDiscoverInterestingBinding bind(@NonNull View view) {
        // card_view must be present but is not stored; only the three later views reach the
        // constructor. i holds the id under test so the throw can report it.
        int i = R.id.card_view;
        if (((CardView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root view must be a LinearLayout for this cast.
                        return new ItemDiscoverInterestingBinding((LinearLayout) view, textView, appCompatImageView, textView2);
                    }
                }
            }
        }
        // i is left at the failing id; for example, it is R.id.image when card_view and
        // description were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDiscoverInterestingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDiscoverInterestingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params; z decides separately
        // whether to add the view, and a true z needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_discover_interesting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
