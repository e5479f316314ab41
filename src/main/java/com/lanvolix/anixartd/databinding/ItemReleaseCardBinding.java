/*
 * Gives typed access to the item_release_card layout, a LinearLayout root holding a CardView and
 * ten further required children. Both inflate overloads funnel into bind. bind checks the children
 * one by one in a fixed order and only then builds the object through the constructor. getRoot
 * exposes the root so an adapter or parent can display it. Nothing here changes view contents; the
 * class only collects references for other code to fill.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

public final class ItemReleaseCardBinding implements ViewBinding {
    /**
     * Root of the card item; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView episodes;

    @NonNull
    public final TextView episodesText;

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView grade;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout ratingLayout;

    /**
     * Assigns each reference unchanged. Argument order must match the call in bind, since several
     * parameters share the TextView type and a swap would still compile.
     */
    public ItemReleaseCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull AppCompatImageView poster, @NonNull RelativeLayout statusLayout, @NonNull TextView title, @NonNull TextView episodes, @NonNull TextView episodesText, @NonNull TextView dot, @NonNull TextView grade, @NonNull ImageView favorite, @NonNull TextView statusText, @NonNull LinearLayout ratingLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.poster = poster;
        this.statusLayout = statusLayout;
        this.title = title;
        this.episodes = episodes;
        this.episodesText = episodesText;
        this.dot = dot;
        this.grade = grade;
        this.favorite = favorite;
        this.statusText = statusText;
        this.ratingLayout = ratingLayout;
    }

    @NonNull
    public static ItemReleaseCardBinding bind(@NonNull View view) {
        // The first lookup is card_view. If it is absent, bind throws immediately naming
        // card_view, without searching the other ten ids.
        int id = R.id.card_view;
        // The search covers descendants of view, so the ids must belong to views inside the root,
        // not to the root itself.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView != null) {
            id = R.id.poster;
            AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
            if (poster != null) {
                id = R.id.status_layout;
                RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                if (statusLayout != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.episodes;
                        TextView episodes = (TextView) ViewBindings.findChildViewById(view, R.id.episodes);
                        if (episodes != null) {
                            // episodes and episodes_text are separate ids that must both exist.
                            // Missing episodes_text alone yields "Missing required view with ID:
                            // <package>:id/episodes_text".
                            id = R.id.episodes_text;
                            TextView episodesText = (TextView) ViewBindings.findChildViewById(view, R.id.episodes_text);
                            if (episodesText != null) {
                                id = R.id.dot;
                                TextView dot = (TextView) ViewBindings.findChildViewById(view, R.id.dot);
                                if (dot != null) {
                                    id = R.id.grade;
                                    TextView grade = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                                    if (grade != null) {
                                        id = R.id.favorite;
                                        ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
                                        if (favorite != null) {
                                            id = R.id.status_text;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                            if (statusText != null) {
                                                id = R.id.rating_layout;
                                                LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                                                if (ratingLayout != null) {
                                                    // Runs only when all eleven children were found. The
                                                    // root cast to LinearLayout throws
                                                    // ClassCastException if the layout's root is another
                                                    // type.
                                                    return new ItemReleaseCardBinding((LinearLayout) view, cardView, poster, statusLayout, title, episodes, episodesText, dot, grade, favorite, statusText, ratingLayout);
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
        // id still holds the identifier whose lookup failed, and getResourceName turns it into the
        // package:type/entry form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and z false, so the new view is unattached and its root layout
        // attributes produce no LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, is used only for layout parameters here. Adding happens below, so
        // bind always receives the card root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_release_card, viewGroup, false);
        // z true requires a non-null viewGroup, because addView is called on it.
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
