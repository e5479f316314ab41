/*
 * Wraps the item_related_compact layout, a RelativeLayout root, and exposes eight children: an
 * inactive view, a poster image, title, category, dot, year and grade text views, and a rating
 * LinearLayout. inflate builds the tree and delegates to bind. bind finds each child by id beneath
 * the root and constructs the binding only when all eight exist. Otherwise it throws with the
 * missing id's resource name.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRelatedCompactBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View inactive;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView year;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final TextView grade;

    public ItemRelatedCompactBinding(@NonNull RelativeLayout rootView, @NonNull View inactive, @NonNull AppCompatImageView poster, @NonNull TextView title, @NonNull TextView category, @NonNull TextView dot, @NonNull TextView year, @NonNull LinearLayout ratingLayout, @NonNull TextView grade) {
        this.rootView = rootView;
        this.inactive = inactive;
        this.poster = poster;
        this.title = title;
        this.category = category;
        this.dot = dot;
        this.year = year;
        this.ratingLayout = ratingLayout;
        this.grade = grade;
    }

    /**
     * Lookup order is inactive, poster, title, category, dot, year, rating_layout, grade, with id
     * assigned before each; so if rating_layout is missing, grade is never searched and the thrown
     * message names rating_layout.
     */
    @NonNull
    public static ItemRelatedCompactBinding bind(@NonNull View view) {
        int id = R.id.inactive;
        View inactive = ViewBindings.findChildViewById(view, R.id.inactive);
        if (inactive != null) {
            id = R.id.poster;
            // Cast to AppCompatImageView; a poster child that is a plain ImageView would throw
            // ClassCastException here rather than the missing-view exception.
            AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
            if (poster != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.category;
                    TextView category = (TextView) ViewBindings.findChildViewById(view, R.id.category);
                    if (category != null) {
                        id = R.id.dot;
                        TextView dot = (TextView) ViewBindings.findChildViewById(view, R.id.dot);
                        if (dot != null) {
                            id = R.id.year;
                            TextView year = (TextView) ViewBindings.findChildViewById(view, R.id.year);
                            if (year != null) {
                                id = R.id.rating_layout;
                                LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                                if (ratingLayout != null) {
                                    id = R.id.grade;
                                    TextView grade = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                                    if (grade != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // cast requires the layout's top view to be a
                                        // RelativeLayout.
                                        return new ItemRelatedCompactBinding((RelativeLayout) view, inactive, poster, title, category, dot, year, ratingLayout, grade);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A single throw serves every failed lookup, relying on id holding the last requested
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Equivalent to inflating with a null parent and no attach.
     */
    @NonNull
    public static ItemRelatedCompactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses viewGroup for layout params without attaching; the view joins viewGroup only
     * when z is true, so a true z needs a non-null viewGroup, and the result then goes through
     * bind.
     */
    @NonNull
    public static ItemRelatedCompactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_related_compact, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the RelativeLayout root cast in bind.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
