/*
 * Binds the release_rating layout, a LinearLayout root holding progress indicators, a RatingBar,
 * five star images, vote controls and text views, to typed final fields. inflate builds the tree
 * and delegates to bind, which resolves twenty-four ids in a fixed order and returns a binding
 * only after every one is found. The first null stops the chain, and the exception names that id.
 * The root is cast to LinearLayout partway through bind and stored twice, as rootView and
 * ratingContainer, so both fields refer to the same object and getRoot returns it.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvolix.anixartd.R;

/**
 * Every field is final and assigned once in the constructor, so a binding belongs to exactly the
 * tree passed to bind.
 */
public final class ReleaseRatingBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView avatar;
    /**
     * Found under R.id.delete_vote and typed as a plain Button.
     */
    @NonNull
    public final Button deleteVoteButton;
    @NonNull
    public final TextView grade;
    /**
     * noVotedLayout comes from R.id.layout_no_voted and votedLayout from R.id.layout_voted, with
     * the words in the opposite order to the field names.
     */
    @NonNull
    public final LinearLayout noVotedLayout;
    @NonNull
    public final LinearLayout votedLayout;
    /**
     * bind looks up the five progressRating fields in the order five, four, one, three, two, not
     * numerically. When several are missing, the error names the earliest one in that order, e.g.
     * R.id.progress_rating_five before R.id.progress_rating_one.
     */
    @NonNull
    public final LinearProgressIndicator progressRatingFive;
    @NonNull
    public final LinearProgressIndicator progressRatingFour;
    @NonNull
    public final LinearProgressIndicator progressRatingOne;
    @NonNull
    public final LinearProgressIndicator progressRatingThree;
    @NonNull
    public final LinearProgressIndicator progressRatingTwo;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout ratingBarText;
    @NonNull
    public final LinearLayout ratingGradeFewVotesLayout;
    @NonNull
    public final LinearLayout ratingGradeLayout;
    /**
     * Not looked up by id: bind fills it with the root cast to LinearLayout, so it is the very
     * object held in rootView.
     */
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final TextView ratingText;
    /**
     * star1 to star5 are looked up in ascending order, each under the id of the same name.
     */
    @NonNull
    public final AppCompatImageView star1;
    @NonNull
    public final AppCompatImageView star2;
    @NonNull
    public final AppCompatImageView star3;
    @NonNull
    public final AppCompatImageView star4;
    @NonNull
    public final AppCompatImageView star5;
    @NonNull
    public final LinearLayout voteLayout;
    /**
     * Found under R.id.voteProgress and typed as a framework ProgressBar rather than a Material
     * indicator.
     */
    @NonNull
    public final ProgressBar voteProgress;
    /**
     * Found under R.id.votes.
     */
    @NonNull
    public final TextView votesText;
    /**
     * The LinearLayout root returned by getRoot. bind passes the same view here and to
     * ratingContainer.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores every argument as given without checking that the views belong together. bind passes
     * one LinearLayout as both rootView and ratingContainer, so a direct caller that passes two
     * different views gets fields that disagree.
     */
    public ReleaseRatingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar,
                                 @NonNull Button deleteVoteButton, @NonNull TextView grade, @NonNull LinearLayout noVotedLayout,
                                 @NonNull LinearLayout votedLayout, @NonNull LinearProgressIndicator progressRatingFive,
                                 @NonNull LinearProgressIndicator progressRatingFour, @NonNull LinearProgressIndicator progressRatingOne,
                                 @NonNull LinearProgressIndicator progressRatingThree,
                                 @NonNull LinearProgressIndicator progressRatingTwo, @NonNull RatingBar ratingBar,
                                 @NonNull LinearLayout ratingBarText, @NonNull LinearLayout ratingGradeFewVotesLayout,
                                 @NonNull LinearLayout ratingGradeLayout, @NonNull LinearLayout ratingContainer,
                                 @NonNull TextView ratingText, @NonNull AppCompatImageView star1,
                                 @NonNull AppCompatImageView star2, @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
                                 @NonNull AppCompatImageView star5, @NonNull LinearLayout voteLayout, @NonNull ProgressBar voteProgress,
                                 @NonNull TextView votesText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.deleteVoteButton = deleteVoteButton;
        this.grade = grade;
        this.noVotedLayout = noVotedLayout;
        this.votedLayout = votedLayout;
        this.progressRatingFive = progressRatingFive;
        this.progressRatingFour = progressRatingFour;
        this.progressRatingOne = progressRatingOne;
        this.progressRatingThree = progressRatingThree;
        this.progressRatingTwo = progressRatingTwo;
        this.ratingBar = ratingBar;
        this.ratingBarText = ratingBarText;
        this.ratingGradeFewVotesLayout = ratingGradeFewVotesLayout;
        this.ratingGradeLayout = ratingGradeLayout;
        this.ratingContainer = ratingContainer;
        this.ratingText = ratingText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.voteLayout = voteLayout;
        this.voteProgress = voteProgress;
        this.votesText = votesText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReleaseRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are ignored and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates release_rating and binds it. parent, when given, only supplies LayoutParams for the
     * root unless attachToParent asks for an explicit addView.
     */
    @NonNull
    public static ReleaseRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; with true, inflate
        // would return parent, and the later LinearLayout cast would apply to parent instead.
        View root = inflater.inflate(R.layout.release_rating, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static ReleaseRatingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, and the throw below reads it, so it always names
        // the last id requested when the chain broke.
        int id;
        // Each nested if advances only when its view was found, and only the innermost branch
        // returns. A null anywhere skips the remaining lookups and falls out of this block to the
        // exception.
        missingId:
        {
            // Worked case: if avatar and delete_vote are found but grade is not, id remains
            // R.id.grade and the message names grade, regardless of whether later ids exist.
            id = R.id.avatar;
            // findChildViewById searches the root's descendants and returns null when none carries
            // the id.
            AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.delete_vote;
                Button deleteVoteButton = ViewBindings.findChildViewById(rootView, id);
                if (deleteVoteButton != null) {
                    id = R.id.grade;
                    TextView grade = ViewBindings.findChildViewById(rootView, id);
                    if (grade != null) {
                        id = R.id.layout_no_voted;
                        LinearLayout noVotedLayout = ViewBindings.findChildViewById(rootView, id);
                        if (noVotedLayout != null) {
                            id = R.id.layout_voted;
                            LinearLayout votedLayout = ViewBindings.findChildViewById(rootView, id);
                            if (votedLayout != null) {
                                id = R.id.progress_rating_five;
                                LinearProgressIndicator progressRatingFive = ViewBindings.findChildViewById(rootView, id);
                                if (progressRatingFive != null) {
                                    id = R.id.progress_rating_four;
                                    LinearProgressIndicator progressRatingFour = ViewBindings.findChildViewById(rootView, id);
                                    if (progressRatingFour != null) {
                                        id = R.id.progress_rating_one;
                                        LinearProgressIndicator progressRatingOne = ViewBindings.findChildViewById(rootView, id);
                                        if (progressRatingOne != null) {
                                            id = R.id.progress_rating_three;
                                            LinearProgressIndicator progressRatingThree = ViewBindings.findChildViewById(rootView, id);
                                            if (progressRatingThree != null) {
                                                id = R.id.progress_rating_two;
                                                LinearProgressIndicator progressRatingTwo = ViewBindings.findChildViewById(rootView, id);
                                                if (progressRatingTwo != null) {
                                                    id = R.id.rating_bar;
                                                    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (ratingBar != null) {
                                                        id = R.id.rating_bar_text;
                                                        LinearLayout ratingBarText = ViewBindings.findChildViewById(rootView, id);
                                                        if (ratingBarText != null) {
                                                            id = R.id.rating_grade_few_votes_layout;
                                                            LinearLayout ratingGradeFewVotesLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (ratingGradeFewVotesLayout != null) {
                                                                id = R.id.rating_grade_layout;
                                                                LinearLayout ratingGradeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (ratingGradeLayout != null) {
                                                                    // The root is cast here, before the rating_text
                                                                    // lookup, so a root that is not a LinearLayout
                                                                    // throws ClassCastException at this point. Any later
                                                                    // missing ids then go unreported, and the
                                                                    // missing-view exception appears only for a
                                                                    // LinearLayout root.
                                                                    LinearLayout ratingContainer = (LinearLayout) rootView;
                                                                    // The lookups from here on still use the original
                                                                    // rootView, not the cast ratingContainer, though
                                                                    // both are the same object.
                                                                    id = R.id.rating_text;
                                                                    TextView ratingText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ratingText != null) {
                                                                        id = R.id.star1;
                                                                        AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (star1 != null) {
                                                                            id = R.id.star2;
                                                                            AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (star2 != null) {
                                                                                id = R.id.star3;
                                                                                AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (star3 != null) {
                                                                                    id = R.id.star4;
                                                                                    AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (star4 != null) {
                                                                                        id = R.id.star5;
                                                                                        AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (star5 != null) {
                                                                                            id = R.id.textView3;
                                                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.vote_layout;
                                                                                                LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (voteLayout != null) {
                                                                                                    id = R.id.voteProgress;
                                                                                                    ProgressBar voteProgress = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (voteProgress != null) {
                                                                                                        id = R.id.votes;
                                                                                                        TextView votesText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (votesText != null) {
                                                                                                            // ratingContainer fills both the rootView and
                                                                                                            // ratingContainer parameters, which makes the two
                                                                                                            // fields identical.
                                                                                                            return new ReleaseRatingBinding(ratingContainer, avatar, deleteVoteButton,
                                                                                                                    grade, noVotedLayout, votedLayout, progressRatingFive,
                                                                                                                    progressRatingFour, progressRatingOne, progressRatingThree,
                                                                                                                    progressRatingTwo, ratingBar, ratingBarText,
                                                                                                                    ratingGradeFewVotesLayout, ratingGradeLayout, ratingContainer,
                                                                                                                    ratingText, star1, star2, star3, star4, star5, voteLayout,
                                                                                                                    voteProgress, votesText);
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // package:type/name form for the message.
        final String idMissing = rootView.getResources().getResourceName(id);
        // No binding has been constructed at this point, so the exception leaves nothing partly
        // bound for the inflate or bind caller.
        throw new NullPointerException("Missing required view with ID: ".concat(idMissing));
    }
}
