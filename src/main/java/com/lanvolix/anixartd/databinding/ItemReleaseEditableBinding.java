/*
 * Binds the item_release_editable layout, a RelativeLayout root with twelve required children,
 * into a single object of typed fields. The inflate overloads create the tree and pass it to bind,
 * which walks the ids in the same order as the fields. Each lookup must succeed before the next is
 * tried, and the constructor is reached only at the innermost level. Any failure ends in one
 * NullPointerException naming the first missing id. getRoot returns the root view for insertion
 * into a list or parent.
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

import com.lanvolix.anixartd.R;

public final class ItemReleaseEditableBinding implements ViewBinding {
    /**
     * The view given to bind, kept as the root and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView dot;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final TextView grade;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final TextView episodes;

    /**
     * Copies the twelve children and the root into final fields with no validation. The object
     * cannot be rebound to another tree.
     */
    public ItemReleaseEditableBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView poster, @NonNull RelativeLayout statusLayout, @NonNull TextView status, @NonNull TextView statusText, @NonNull TextView title, @NonNull TextView description, @NonNull TextView dot, @NonNull LinearLayout ratingLayout, @NonNull TextView grade, @NonNull ImageView favorite, @NonNull ImageView remove, @NonNull TextView episodes) {
        this.rootView = rootView;
        this.poster = poster;
        this.statusLayout = statusLayout;
        this.status = status;
        this.statusText = statusText;
        this.title = title;
        this.description = description;
        this.dot = dot;
        this.ratingLayout = ratingLayout;
        this.grade = grade;
        this.favorite = favorite;
        this.remove = remove;
        this.episodes = episodes;
    }

    @NonNull
    public static ItemReleaseEditableBinding bind(@NonNull View view) {
        // Starting id at R.id.poster means a missing poster is reported without any other lookup.
        int id = R.id.poster;
        // Casts assume the layout declares the matching widget class for each id. A mismatch
        // throws ClassCastException at that cast instead of reaching the final throw.
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            id = R.id.status_layout;
            RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
            if (statusLayout != null) {
                id = R.id.status;
                TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                if (status != null) {
                    id = R.id.status_text;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                    if (statusText != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            id = R.id.description;
                            TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                            if (description != null) {
                                id = R.id.dot;
                                TextView dot = (TextView) ViewBindings.findChildViewById(view, R.id.dot);
                                if (dot != null) {
                                    id = R.id.rating_layout;
                                    LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                                    if (ratingLayout != null) {
                                        id = R.id.grade;
                                        TextView grade = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                                        if (grade != null) {
                                            id = R.id.favorite;
                                            ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
                                            if (favorite != null) {
                                                // remove is looked up after favorite. If both are
                                                // missing, favorite is the one reported, since the
                                                // message always names the first failure in this
                                                // order.
                                                id = R.id.remove;
                                                ImageView remove = (ImageView) ViewBindings.findChildViewById(view, R.id.remove);
                                                if (remove != null) {
                                                    id = R.id.episodes;
                                                    TextView episodes = (TextView) ViewBindings.findChildViewById(view, R.id.episodes);
                                                    if (episodes != null) {
                                                        // Built only once all twelve lookups have returned
                                                        // views. The root cast to RelativeLayout requires
                                                        // the layout's top element to be one.
                                                        return new ItemReleaseEditableBinding((RelativeLayout) view, poster, statusLayout, status, statusText, title, description, dot, ratingLayout, grade, favorite, remove, episodes);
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
        // Example: a layout lacking only episodes leaves id at R.id.episodes, giving "Missing
        // required view with ID: <package>:id/episodes". The check is not repeated later, so a
        // successful bind fixes the references.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseEditableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching: the caller gets a detached view whose root layout attributes
        // are not turned into LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseEditableBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates without attaching, so viewGroup only shapes the LayoutParams and bind
        // sees the item root itself.
        View inflate = layoutInflater.inflate(R.layout.item_release_editable, viewGroup, false);
        // A true z with a null viewGroup fails at addView, so callers that attach must pass a
        // parent.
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
