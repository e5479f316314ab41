/*
 * Binds the item_related layout, a RelativeLayout row, to sixteen typed child references: three
 * plain views, poster and badge images, a status layout and status text, text views for title,
 * category, year, episodes, dot, grade and description, and favorite and more icons. Both inflate
 * overloads build the views and pass the root to bind. bind searches beneath it for every child by
 * id and builds the binding only when all sixteen are found. Fields are final and set once, so a
 * binding returned by bind exposes every child, and getRoot returns the row root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemRelatedBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed only as View, so, like lineTop and lineBottom, it offers just View methods, such as
     * visibility or background, without a cast.
     */
    @NonNull
    public final View inactive;

    @NonNull
    public final View lineTop;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView year;

    @NonNull
    public final TextView episodes;

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView grade;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView statusText;

    /**
     * Only assigns; the non-null guarantee comes from bind, which calls this after every lookup
     * succeeded.
     */
    public ItemRelatedBinding(@NonNull RelativeLayout rootView, @NonNull View inactive, @NonNull View lineTop, @NonNull View lineBottom, @NonNull AppCompatImageView poster, @NonNull AppCompatImageView badge, @NonNull RelativeLayout statusLayout, @NonNull TextView title, @NonNull TextView category, @NonNull TextView year, @NonNull TextView episodes, @NonNull TextView dot, @NonNull TextView grade, @NonNull ImageView favorite, @NonNull TextView description, @NonNull ImageView more, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.inactive = inactive;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.poster = poster;
        this.badge = badge;
        this.statusLayout = statusLayout;
        this.title = title;
        this.category = category;
        this.year = year;
        this.episodes = episodes;
        this.dot = dot;
        this.grade = grade;
        this.favorite = favorite;
        this.description = description;
        this.more = more;
        this.statusText = statusText;
    }

    /**
     * Walks the children from inactive to status_text, setting id before each findChildViewById
     * call; the first null result drops through all nested ifs to the throw, with id naming that
     * child. Example: if title, category and year are found but episodes is absent, id was last
     * set to R.id.episodes, no later children are searched, and the message names episodes.
     */
    @NonNull
    public static ItemRelatedBinding bind(@NonNull View view) {
        int id = R.id.inactive;
        View inactive = ViewBindings.findChildViewById(view, R.id.inactive);
        if (inactive != null) {
            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(view, R.id.line_top);
            if (lineTop != null) {
                id = R.id.line_bottom;
                View lineBottom = ViewBindings.findChildViewById(view, R.id.line_bottom);
                if (lineBottom != null) {
                    id = R.id.poster;
                    // The found view is cast to the field's type, so a child with the right id but
                    // a different class throws ClassCastException rather than the missing-view
                    // exception; the same holds for each cast below.
                    AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
                    if (poster != null) {
                        id = R.id.badge;
                        AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.badge);
                        if (badge != null) {
                            id = R.id.status_layout;
                            RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                            if (statusLayout != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    id = R.id.category;
                                    TextView category = (TextView) ViewBindings.findChildViewById(view, R.id.category);
                                    if (category != null) {
                                        id = R.id.year;
                                        TextView year = (TextView) ViewBindings.findChildViewById(view, R.id.year);
                                        if (year != null) {
                                            id = R.id.episodes;
                                            TextView episodes = (TextView) ViewBindings.findChildViewById(view, R.id.episodes);
                                            if (episodes != null) {
                                                id = R.id.dot;
                                                TextView dot = (TextView) ViewBindings.findChildViewById(view, R.id.dot);
                                                if (dot != null) {
                                                    id = R.id.grade;
                                                    TextView grade = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                                                    if (grade != null) {
                                                        id = R.id.favorite;
                                                        ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
                                                        if (favorite != null) {
                                                            id = R.id.description;
                                                            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                                                            if (description != null) {
                                                                id = R.id.more;
                                                                ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                                                if (more != null) {
                                                                    id = R.id.status_text;
                                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                                                    if (statusText != null) {
                                                                        // Every child is present; the root is cast to
                                                                        // RelativeLayout, so an item_related root of any
                                                                        // other class fails here.
                                                                        return new ItemRelatedBinding((RelativeLayout) view, inactive, lineTop, lineBottom, poster, badge, statusLayout, title, category, year, episodes, dot, grade, favorite, description, more, statusText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last assigned id into a name of the form package:id/entry; if
        // only status_text is absent, the message ends in id/status_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attach, so the row root gets no parent-generated layout
     * params until something adds it to a container.
     */
    @NonNull
    public static ItemRelatedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup serves as the parent for layout params while inflating, but the row is added to it
     * only when z is true, and a true z requires a non-null viewGroup.
     */
    @NonNull
    public static ItemRelatedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_related, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same RelativeLayout that bind received, not a child.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
