/*
 * Gives typed access to the views of the item_release_vote layout, so callers can use them without
 * repeated lookups. inflate creates the layout from a LayoutInflater, can add it to a parent, and
 * hands the new view to bind. bind looks up all twenty-three child ids in a fixed order and builds
 * the holder, or throws an exception that names the first id it could not find. getRoot gives back
 * the RelativeLayout that bind received, so each holder matches exactly one inflated item.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

/**
 * Holds one final reference for each looked-up view, plus the root. Every field is set once in the
 * constructor and never reassigned, so a holder keeps pointing at the views of the item it was
 * bound to.
 */
public final class ItemReleaseVoteBinding implements ViewBinding {
    /**
     * The item's own root: the view passed to bind, cast to RelativeLayout. getRoot returns this
     * same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView episodes;

    @NonNull
    public final TextView tvVotedAt;

    @NonNull
    public final LinearLayout layoutVoted;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final LinearLayout deleteVoteLayout;

    /**
     * This is the only field typed as a Material Components class. The cast in bind needs the
     * layout's btn_delete_vote view to be a MaterialButton or a subclass of it.
     */
    @NonNull
    public final MaterialButton btnDeleteVote;

    @NonNull
    public final ImageView more;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView grade;

    @NonNull
    public final TextView dot;

    @NonNull
    public final LinearLayout layoutNoVoted;

    @NonNull
    public final TextView ratingBarText;

    /**
     * star1 to star5 are five separate ids, each looked up on its own. bind fails if any one of
     * them is absent, even when the other four are present.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    public ItemReleaseVoteBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView poster, @NonNull TextView title, @NonNull TextView episodes, @NonNull TextView tvVotedAt, @NonNull LinearLayout layoutVoted, @NonNull LinearLayout ratingLayout, @NonNull RatingBar ratingBar, @NonNull TextView ratingText, @NonNull LinearLayout deleteVoteLayout, @NonNull MaterialButton btnDeleteVote, @NonNull ImageView more, @NonNull ImageView favorite, @NonNull RelativeLayout statusLayout, @NonNull TextView status, @NonNull TextView grade, @NonNull TextView dot, @NonNull LinearLayout layoutNoVoted, @NonNull TextView ratingBarText, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
        this.rootLayout = rootLayout;
        this.poster = poster;
        this.title = title;
        this.episodes = episodes;
        this.tvVotedAt = tvVotedAt;
        this.layoutVoted = layoutVoted;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.deleteVoteLayout = deleteVoteLayout;
        this.btnDeleteVote = btnDeleteVote;
        this.more = more;
        this.favorite = favorite;
        this.statusLayout = statusLayout;
        this.status = status;
        this.grade = grade;
        this.dot = dot;
        this.layoutNoVoted = layoutNoVoted;
        this.ratingBarText = ratingBarText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @NonNull
    public static ItemReleaseVoteBinding bind(@NonNull View view) {
        // id always holds the resource currently being looked up, so the throw at the end can name
        // it when a lookup returns null. It starts at the first id searched.
        int id = R.id.poster;
        // ViewBindings.findChildViewById searches below the given view for the id, and a null
        // result skips every remaining lookup. The cast throws ClassCastException if the id exists
        // but belongs to a view of another class.
        AppCompatImageView poster = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.poster);
        if (poster != null) {
            // Each step sets id before its lookup and enters the next block only on success, so
            // exactly one id is reported. For example, if poster and title are found but episodes
            // is not, id is R.id.episodes when control falls through to the throw.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.episodes;
                TextView episodes = (TextView) ViewBindings.findChildViewById(view, R.id.episodes);
                if (episodes != null) {
                    id = R.id.tv_voted_at;
                    TextView tvVotedAt = (TextView) ViewBindings.findChildViewById(view, R.id.tv_voted_at);
                    if (tvVotedAt != null) {
                        id = R.id.layout_voted;
                        // layout_voted and layout_no_voted are two separate required ids; bind
                        // needs both of them in the layout.
                        LinearLayout layoutVoted = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_voted);
                        if (layoutVoted != null) {
                            id = R.id.rating_layout;
                            LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rating_layout);
                            if (ratingLayout != null) {
                                id = R.id.rating_bar;
                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating_bar);
                                if (ratingBar != null) {
                                    id = R.id.rating_text;
                                    TextView ratingText = (TextView) ViewBindings.findChildViewById(view, R.id.rating_text);
                                    if (ratingText != null) {
                                        id = R.id.delete_vote_layout;
                                        LinearLayout deleteVoteLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.delete_vote_layout);
                                        if (deleteVoteLayout != null) {
                                            id = R.id.btn_delete_vote;
                                            MaterialButton btnDeleteVote = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_delete_vote);
                                            if (btnDeleteVote != null) {
                                                id = R.id.more;
                                                ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                                if (more != null) {
                                                    id = R.id.favorite;
                                                    ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite);
                                                    if (favorite != null) {
                                                        id = R.id.status_layout;
                                                        RelativeLayout statusLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.status_layout);
                                                        if (statusLayout != null) {
                                                            id = R.id.status;
                                                            TextView status = (TextView) ViewBindings.findChildViewById(view, R.id.status);
                                                            if (status != null) {
                                                                id = R.id.grade;
                                                                TextView grade = (TextView) ViewBindings.findChildViewById(view, R.id.grade);
                                                                if (grade != null) {
                                                                    id = R.id.dot;
                                                                    TextView dot = (TextView) ViewBindings.findChildViewById(view, R.id.dot);
                                                                    if (dot != null) {
                                                                        id = R.id.layout_no_voted;
                                                                        LinearLayout layoutNoVoted = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_no_voted);
                                                                        if (layoutNoVoted != null) {
                                                                            id = R.id.rating_bar_text;
                                                                            TextView ratingBarText = (TextView) ViewBindings.findChildViewById(view, R.id.rating_bar_text);
                                                                            if (ratingBarText != null) {
                                                                                // If star3 is missing, star1 and star2 have already
                                                                                // been found but are discarded. The message names
                                                                                // star3, because id was set just before its lookup.
                                                                                id = R.id.star1;
                                                                                ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.star1);
                                                                                if (star1 != null) {
                                                                                    id = R.id.star2;
                                                                                    ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.star2);
                                                                                    if (star2 != null) {
                                                                                        id = R.id.star3;
                                                                                        ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.star3);
                                                                                        if (star3 != null) {
                                                                                            id = R.id.star4;
                                                                                            ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.star4);
                                                                                            if (star4 != null) {
                                                                                                id = R.id.star5;
                                                                                                ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.star5);
                                                                                                if (star5 != null) {
                                                                                                    // Reached only after all twenty-three lookups
                                                                                                    // succeed. The root itself is cast to RelativeLayout
                                                                                                    // here, so a layout whose root is another class
                                                                                                    // fails with ClassCastException at this point, not
                                                                                                    // with the missing-view message.
                                                                                                    return new ItemReleaseVoteBinding((RelativeLayout) view, poster, title, episodes, tvVotedAt, layoutVoted, ratingLayout, ratingBar, ratingText, deleteVoteLayout, btnDeleteVote, more, favorite, statusLayout, status, grade, dot, layoutNoVoted, ratingBarText, star1, star2, star3, star4, star5);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // full package:type/entry name, such as the package followed by id/episodes, so the
        // message points at the exact view. The exception type is a plain NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReleaseVoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater has no ViewGroup to build layout params from. The root
        // element's layout_ attributes are therefore dropped, and the returned view carries no
        // layout params of its own.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemReleaseVoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when a parent is given. The parent only supplies layout
        // params, and inflate returns the item's own root rather than the parent, which is the
        // view bind must receive.
        View inflate = layoutInflater.inflate(R.layout.item_release_vote, viewGroup, false);
        if (z) {
            // Attaching is done by hand after inflating. When z is true, viewGroup must be
            // non-null, because addView is called on it directly.
            viewGroup.addView(inflate);
        }
        // bind runs after addView. So when z is true and an id is missing, the item is already in
        // the parent when the exception is thrown.
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same RelativeLayout that bind was given, typed as View to meet the
        // ViewBinding contract.
        return this.rootLayout;
    }
}
