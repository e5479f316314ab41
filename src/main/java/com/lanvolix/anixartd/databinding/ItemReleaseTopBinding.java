/*
 * Holds final references to the views of item_release_top, a LinearLayout-rooted layout that adds
 * position and description texts to the poster, title, rating and status views. inflate builds the
 * layout and hands the root to bind. bind requires fourteen child ids, including card_view, which
 * no field keeps. bind either returns a fully populated binding or throws with the name of the
 * first missing id.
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

import com.lanvolix.anixartd.R;

public final class ItemReleaseTopBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView description;

    public final TextView dot;

    public final TextView episodes;

    public final ImageView favorite;

    public final TextView grade;

    public final ImageView more;

    public final TextView position;

    public final AppCompatImageView poster;

    public final LinearLayout ratingLayout;

    public final TextView status;

    public final RelativeLayout statusLayout;

    public final TextView title;

    /**
     * Parameters follow field order. A direct caller must pass views in exactly this order,
     * because several share the TextView type and a swap would compile without complaint.
     */
    public ItemReleaseTopBinding(LinearLayout rootView, TextView description, TextView dot,
            TextView episodes, ImageView favorite, TextView grade, ImageView more,
            TextView position, AppCompatImageView poster, LinearLayout ratingLayout, TextView status,
            RelativeLayout statusLayout, TextView title) {
        // The root is stored in rootLayout, and getRoot returns it.
        this.rootLayout = rootView;
        this.description = description;
        this.dot = dot;
        this.episodes = episodes;
        this.favorite = favorite;
        this.grade = grade;
        this.more = more;
        this.position = position;
        this.poster = poster;
        this.ratingLayout = ratingLayout;
        this.status = status;
        this.statusLayout = statusLayout;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ItemReleaseTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReleaseTopBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root itself because attachToParent is handled by hand. A true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_release_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order sets which view is reported when several are missing: only the first gap in
     * this order is named.
     */
    public static ItemReleaseTopBinding bind(View rootView) {
        int id;
        missingId: {
            // card_view is required but only checked.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // description and position are looked up here, unlike in the notification preference
            // binding, and both are required.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.poster;
            AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            // The cast happens before rating_layout, status, status_layout and title are checked.
            // A root that is not a LinearLayout fails with a ClassCastException even if one of
            // those views is also missing.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.rating_layout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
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

            // Every argument is non-null at this point, since each lookup breaks out on null.
            return new ItemReleaseTopBinding(linearLayout, description, dot, episodes,
                    favorite, grade, more, position, poster, ratingLayout, status,
                    statusLayout, title);
        }
        // For example, if everything up to poster is found but status is absent, id holds
        // R.id.status, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
