/*
 * Collects the views of the item_release_history layout into one object: a RelativeLayout root and
 * thirteen required children. inflate creates the tree from R.layout.item_release_history and
 * passes it to bind, optionally after adding it to a parent. bind resolves each id in a fixed
 * sequence, casting to the field's type. It constructs the binding only when the whole sequence
 * succeeds, otherwise it throws naming the missing id. getRoot hands back the root for display.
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

public final class ItemReleaseHistoryBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns this same instance.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView episode;

    @NonNull
    public final TextView episodes;

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView time;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final TextView grade;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView status;

    /**
     * Receives every view already resolved and stores it unchanged. Because several arguments are
     * TextViews, the order here must match the call in bind field for field.
     */
    public ItemReleaseHistoryBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView poster, @NonNull RelativeLayout statusLayout, @NonNull TextView title, @NonNull TextView type, @NonNull TextView episode, @NonNull TextView episodes, @NonNull TextView dot, @NonNull TextView time, @NonNull LinearLayout ratingLayout, @NonNull TextView grade, @NonNull ImageView favorite, @NonNull ImageView more, @NonNull TextView status) {
        this.rootView = rootView;
        this.poster = poster;
        this.statusLayout = statusLayout;
        this.title = title;
        this.type = type;
        this.episode = episode;
        this.episodes = episodes;
        this.dot = dot;
        this.time = time;
        this.ratingLayout = ratingLayout;
        this.grade = grade;
        this.favorite = favorite;
        this.more = more;
        this.status = status;
    }

    @NonNull
    public static ItemReleaseHistoryBinding bind(@NonNull View view) {
        // id is updated before every search so the exception below can name whichever view was
        // being sought when one came back null.
        int id = R.id.poster;
        // findChildViewById searches the descendants of view. A view with the right id but a
        // different class makes the cast throw ClassCastException.
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            id = R.id.status_layout;
            RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
            if (statusLayout != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.type;
                    TextView type = (TextView) ViewBindings.findChildViewById(view, R.id.type);
                    if (type != null) {
                        // episode and episodes are two distinct ids, each required. A layout with
                        // only one of them fails at whichever is missing.
                        id = R.id.episode;
                        TextView episode = (TextView) ViewBindings.findChildViewById(view, R.id.episode);
                        if (episode != null) {
                            id = R.id.episodes;
                            TextView episodes = (TextView) ViewBindings.findChildViewById(view, R.id.episodes);
                            if (episodes != null) {
                                id = R.id.dot;
                                TextView dot = (TextView) ViewBindings.findChildViewById(view, R.id.dot);
                                if (dot != null) {
                                    // Example: if every view before time is present but time is
                                    // not, control falls out of the nested ifs with id equal to
                                    // R.id.time.
                                    id = R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                    if (time != null) {
                                        id = R.id.rating_layout;
                                        LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                                        if (ratingLayout != null) {
                                            id = R.id.grade;
                                            TextView grade = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                                            if (grade != null) {
                                                id = R.id.favorite;
                                                ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
                                                if (favorite != null) {
                                                    id = R.id.more;
                                                    ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                                    if (more != null) {
                                                        id = R.id.status;
                                                        TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                        if (status != null) {
                                                            // Reached only after thirteen successful lookups.
                                                            // The root is cast to RelativeLayout, so another
                                                            // root type fails here.
                                                            return new ItemReleaseHistoryBinding((RelativeLayout) view, poster, statusLayout, title, type, episode, episodes, dot, time, ratingLayout, grade, favorite, more, status);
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
        // getResourceName converts id into package:type/entry form, giving messages such as
        // "Missing required view with ID: <package>:id/time".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies a null parent and z false, leaving the view unattached and without
        // parent-generated LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed at false, so viewGroup only influences layout parameters and bind
        // gets the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_release_history, viewGroup, false);
        // If z is true, viewGroup must not be null, since addView is invoked on it.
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
