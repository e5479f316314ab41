/*
 * Binds an item_super_menu entry with a MaterialCardView, an icon, a title and a small
 * AppCompatImageView held as newDot. bind also requires a RelativeLayout with ID layout, checked
 * between the icon and new_dot lookups, but keeps no reference to it. Every lookup records its ID
 * in i first, so the exception names whichever required child is missing first.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvolix.anixartd.R;

public final class ItemSuperMenuBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView icon;

    /**
     * Looked up as R.id.new_dot; the view with that ID must be an AppCompatImageView, or the cast
     * throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView newDot;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    public ItemSuperMenuBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.card = materialCardView;
        this.icon = imageView;
        this.newDot = appCompatImageView;
        this.title = textView;
    }

    @NonNull
    public static ItemSuperMenuBinding bind(@NonNull View view) {
        int i = R.id.card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.layout;
                // Presence check only; if this view is missing, the message names R.id.layout even
                // though no field refers to it.
                if ((RelativeLayout) ViewBindings.findChildViewById(view, i) != null) {
                    i = R.id.new_dot;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root is cast to LinearLayout only after all lookups, so another
                            // root type throws ClassCastException instead of the missing-view
                            // error.
                            return new ItemSuperMenuBinding((LinearLayout) view, materialCardView, imageView, appCompatImageView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSuperMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent and no attaching; the root's XML layout parameters then have no
        // parent to be resolved against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSuperMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; when z is true the view is added to viewGroup, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_super_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
