/*
 * Gives typed access to the views of the item_release_vote_compact layout. inflate creates the
 * layout, can add it to a parent, and passes it to bind. bind looks up six child ids in order and
 * stores them with the root LinearLayout. A missing id ends bind with an exception that names the
 * first one not found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

/**
 * Every field is final and set only by the constructor, so each holder stays tied to one inflated
 * item.
 */
public final class ItemReleaseVoteCompactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingBarText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView votedAt;

    public ItemReleaseVoteCompactBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView poster, @NonNull TextView title, @NonNull RatingBar ratingBar, @NonNull TextView ratingBarText, @NonNull TextView ratingText, @NonNull TextView votedAt) {
        this.rootLayout = rootLayout;
        this.poster = poster;
        this.title = title;
        this.ratingBar = ratingBar;
        this.ratingBarText = ratingBarText;
        this.ratingText = ratingText;
        this.votedAt = votedAt;
    }

    @NonNull
    public static ItemReleaseVoteCompactBinding bind(@NonNull View view) {
        // id moves to each resource just before its lookup. For example, if rating_bar is absent,
        // poster and title are found, id becomes R.id.rating_bar, and the nested ifs fall through
        // to the throw with that name.
        int id = R.id.poster;
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.rating_bar;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating_bar);
                if (ratingBar != null) {
                    id = R.id.rating_bar_text;
                    TextView ratingBarText = (TextView) ViewBindings.findChildViewById(view, R.id.rating_bar_text);
                    if (ratingBarText != null) {
                        id = R.id.rating_text;
                        TextView ratingText = (TextView) ViewBindings.findChildViewById(view, R.id.rating_text);
                        if (ratingText != null) {
                            id = R.id.voted_at;
                            TextView votedAt = (TextView) ViewBindings.findChildViewById(view, R.id.voted_at);
                            if (votedAt != null) {
                                // All six lookups succeeded. The root is cast to LinearLayout
                                // here, which throws ClassCastException if the layout's root is
                                // another class.
                                return new ItemReleaseVoteCompactBinding((LinearLayout) view, poster, title, ratingBar, ratingBarText, ratingText, votedAt);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. getResourceName turns the saved id into its
        // package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseVoteCompactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseVoteCompactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the item itself; the parent,
        // if given, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_release_vote_compact, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null. The view is added before bind runs, so a
            // bind failure leaves it attached to the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
