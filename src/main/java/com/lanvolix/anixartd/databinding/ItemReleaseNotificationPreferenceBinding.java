/*
 * Holds final references to the views of the item_release_notification_preference layout, whose
 * root must be a LinearLayout. Both inflate overloads build the layout, optionally attach it to a
 * parent, and pass the root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws an exception naming the first id it could not find. The
 * card_view child must exist, but no field keeps it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemReleaseNotificationPreferenceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView dot;

    public final TextView episodes;

    public final ImageView favorite;

    public final TextView grade;

    public final ImageView more;

    public final AppCompatImageView poster;

    public final LinearLayout ratingLayout;

    public final MaterialButton releaseTypeNotificationPreferences;

    public final TextView status;

    public final RelativeLayout statusLayout;

    public final TextView title;

    public final TextView typeCount;

    /**
     * Stores the given views without checking them. bind is the path that guarantees none of them
     * is null, so code that calls this constructor directly takes on that duty.
     */
    public ItemReleaseNotificationPreferenceBinding(LinearLayout rootView, TextView dot,
            TextView episodes, ImageView favorite, TextView grade, ImageView more,
            AppCompatImageView poster, LinearLayout ratingLayout,
            MaterialButton releaseTypeNotificationPreferences, TextView status,
            RelativeLayout statusLayout, TextView title, TextView typeCount) {
        this.rootView = rootView;
        this.dot = dot;
        this.episodes = episodes;
        this.favorite = favorite;
        this.grade = grade;
        this.more = more;
        this.poster = poster;
        this.ratingLayout = ratingLayout;
        this.releaseTypeNotificationPreferences = releaseTypeNotificationPreferences;
        this.status = status;
        this.statusLayout = statusLayout;
        this.title = title;
        this.typeCount = typeCount;
    }

    /**
     * Returns the LinearLayout that bind received. This is the view to add to a hierarchy when
     * inflate ran without attaching it.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    public static ItemReleaseNotificationPreferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseNotificationPreferenceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, while
        // a non-null parent still supplies layout params. Attaching is done by hand below, so
        // attachToParent true with a null parent ends in a NullPointerException.
        View root = inflater.inflate(R.layout.item_release_notification_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all thirteen required ids. It is the single place
     * where the binding's non-null guarantee is established.
     */
    public static ItemReleaseNotificationPreferenceBinding bind(View rootView) {
        // Holds the id of the lookup currently being tried. After a break it still names the view
        // that failed, which the error message then uses.
        int id;
        // A break from this labeled block skips the return and falls through to the throw. A
        // single exit point then serves every missing view.
        missingId: {
            // card_view is looked up only to require its presence; no field keeps it.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.dot;
            TextView dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.episodes;
            TextView episodes = ViewBindings.findChildViewById(rootView, id);
            if (episodes == null) {
                break missingId;
            }

            id = R.id.favorite;
            ImageView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.grade;
            TextView grade = ViewBindings.findChildViewById(rootView, id);
            if (grade == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.poster;
            AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.release_type_notification_preferences;
            MaterialButton releaseTypeNotificationPreferences = ViewBindings.findChildViewById(rootView, id);
            if (releaseTypeNotificationPreferences == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.status_layout;
            RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type_count;
            TextView typeCount = ViewBindings.findChildViewById(rootView, id);
            if (typeCount == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout. Any other root type fails
            // here with a ClassCastException, after all the lookups have already succeeded.
            return new ItemReleaseNotificationPreferenceBinding((LinearLayout) rootView, dot,
                    episodes, favorite, grade, more, poster, ratingLayout,
                    releaseTypeNotificationPreferences, status, statusLayout, title, typeCount);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if
        // card_view is found but dot is not, id still equals R.id.dot, so the message ends with
        // the resource name of dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
