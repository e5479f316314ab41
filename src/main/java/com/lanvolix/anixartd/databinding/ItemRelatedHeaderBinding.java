/*
 * Binds the item_related_header layout, whose root is a LinearLayout, to six typed children: an
 * inner header LinearLayout, a CardView, an AppCompatImageView, a name TextView, an
 * ExpandableTextView from the at.blogc views library and a MaterialButton. inflate creates the
 * tree and passes it to bind, which searches beneath the root for each id. It returns a binding
 * only when all six are found. getRoot returns the outer root, not headerLayout.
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

import at.blogc.android.views.ExpandableTextView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemRelatedHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * An inner LinearLayout found by header_layout, distinct from rootView, the layout's outer
     * root.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView nameRu;

    @NonNull
    public final ExpandableTextView headerDescription;

    @NonNull
    public final MaterialButton expandButton;

    public ItemRelatedHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull CardView imageLayout, @NonNull AppCompatImageView imageView, @NonNull TextView nameRu, @NonNull ExpandableTextView headerDescription, @NonNull MaterialButton expandButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.nameRu = nameRu;
        this.headerDescription = headerDescription;
        this.expandButton = expandButton;
    }

    /**
     * The outer root is never searched for; bind checks header_layout, image_layout, image_view,
     * name_ru, header_description and expand_button in turn, setting id before each, so if
     * header_description is absent the message names header_description and expand_button is not
     * searched.
     */
    @NonNull
    public static ItemRelatedHeaderBinding bind(@NonNull View view) {
        int id = R.id.header_layout;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
        if (headerLayout != null) {
            id = R.id.image_layout;
            CardView imageLayout = (CardView) ViewBindings.findChildViewById(view, R.id.image_layout);
            if (imageLayout != null) {
                id = R.id.image_view;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                if (imageView != null) {
                    id = R.id.name_ru;
                    TextView nameRu = (TextView) ViewBindings.findChildViewById(view, R.id.name_ru);
                    if (nameRu != null) {
                        id = R.id.header_description;
                        // Cast to the library's ExpandableTextView; a plain TextView at this id
                        // throws ClassCastException instead of the missing-view exception.
                        ExpandableTextView headerDescription = (ExpandableTextView) ViewBindings.findChildViewById(view, R.id.header_description);
                        if (headerDescription != null) {
                            id = R.id.expand_button;
                            MaterialButton expandButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.expand_button);
                            if (expandButton != null) {
                                // The cast requires the layout's top element to be a LinearLayout,
                                // or ClassCastException is thrown.
                                return new ItemRelatedHeaderBinding((LinearLayout) view, headerLayout, imageLayout, imageView, nameRu, headerDescription, expandButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRelatedHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup for layout params without attaching, adds the view to viewGroup
     * only when z is true, which then needs viewGroup non-null, and binds the result.
     */
    @NonNull
    public static ItemRelatedHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_related_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
