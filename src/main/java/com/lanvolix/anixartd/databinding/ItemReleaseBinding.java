/*
 * Holds direct references to the views of the item_release layout, so callers need no repeated
 * lookups. The layout has a RelativeLayout root with thirteen required children. inflate builds
 * the tree from R.layout.item_release, optionally adds it to a parent, and passes it to bind. bind
 * searches for each child by id, casts it to its declared type, and hands all of them plus the
 * root to the constructor. An instance is produced only when every child exists; otherwise bind
 * throws. All fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class ItemReleaseBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, and the one getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView releaseStatus;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView announcement;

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
    public final TextView status;

    @NonNull
    public final LinearLayout ratingLayout;

    public ItemReleaseBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView poster, @NonNull RelativeLayout statusLayout, @NonNull TextView releaseStatus, @NonNull TextView title, @NonNull TextView announcement, @NonNull TextView episodes, @NonNull TextView dot, @NonNull TextView grade, @NonNull ImageView favorite, @NonNull TextView description, @NonNull ImageView more, @NonNull TextView status, @NonNull LinearLayout ratingLayout) {
        this.rootView = rootView;
        this.poster = poster;
        this.statusLayout = statusLayout;
        this.releaseStatus = releaseStatus;
        this.title = title;
        this.announcement = announcement;
        this.episodes = episodes;
        this.dot = dot;
        this.grade = grade;
        this.favorite = favorite;
        this.description = description;
        this.more = more;
        this.status = status;
        this.ratingLayout = ratingLayout;
    }

    @NonNull
    public static ItemReleaseBinding bind(@NonNull View view) {
        // id always holds the identifier currently being searched for. When a search returns null,
        // the nested ifs fall through to the throw with id still set, so the message names the
        // first missing view in this check order.
        int id = R.id.poster;
        // findChildViewById looks among the descendants of view. A found view of the wrong class
        // makes the cast throw ClassCastException rather than the NullPointerException below.
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            id = R.id.status_layout;
            RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
            if (statusLayout != null) {
                id = R.id.release_status;
                TextView releaseStatus = (TextView) ViewBindings.findChildViewById(view, R.id.release_status);
                if (releaseStatus != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.announcement;
                        TextView announcement = (TextView) ViewBindings.findChildViewById(view, R.id.announcement);
                        if (announcement != null) {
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
                                                    id = R.id.status;
                                                    TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                    if (status != null) {
                                                        id = R.id.rating_layout;
                                                        LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                                                        if (ratingLayout != null) {
                                                            // Reached only after all thirteen lookups succeed.
                                                            // The root itself is cast to RelativeLayout, so a
                                                            // layout with another root type fails here.
                                                            return new ItemReleaseBinding((RelativeLayout) view, poster, statusLayout, releaseStatus, title, announcement, episodes, dot, grade, favorite, description, more, status, ratingLayout);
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
        // Example: if poster and status_layout exist but release_status does not, id equals
        // R.id.release_status and the message reads "Missing required view with ID:
        // <package>:id/release_status".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent there is nothing to turn the root's layout attributes into
        // LayoutParams, and the view is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even when viewGroup is given, so the parent only supplies
        // layout parameters and the inflated root, not the parent, is what reaches bind.
        View inflate = layoutInflater.inflate(R.layout.item_release, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it directly.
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
