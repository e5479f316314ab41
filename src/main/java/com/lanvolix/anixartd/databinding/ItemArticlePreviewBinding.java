/*
 * Holds direct references to the views of the item_article_preview layout, a LinearLayout root
 * whose children callers fill with preview content through the public fields. bind performs
 * twenty-two ID lookups in a fixed nested order and throws, naming the ID, at the first one that
 * finds nothing. One of those lookups is only checked for presence and is kept in no field.
 * inflate builds the layout and delegates to bind, so both ways of getting a binding yield one
 * whose view fields are all non-null.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemArticlePreviewBinding implements ViewBinding {

    /**
     * The view given to bind; rootLayout refers to the very same LinearLayout, because bind passes
     * it for both.
     */
    public final LinearLayout root;

    public final TextView authorLogin;

    /**
     * Every AppCompatImageView field here comes from a required lookup; bind never leaves one
     * null.
     */
    public final AppCompatImageView channelAvatar;

    public final ConstraintLayout channelLayout;

    public final TextView channelTitle;

    public final AppCompatImageView channelVerified;

    /**
     * Filled from the view with ID comment_count.
     */
    public final TextView commentCount;

    public final LinearLayout comments;

    public final TextView date;

    public final AppCompatImageView pinIcon;

    public final AppCompatImageView ivBadge;

    /**
     * A LottieAnimationView from the Lottie library, bound alongside the static ivBadge image.
     */
    public final LottieAnimationView ivBadgeAnim;

    public final ImageButton more;

    public final LinearLayout popularComment;

    public final AppCompatImageView popularCommentAvatar;

    public final TextView popularCommentText;

    public final TextView repostCount;

    public final LinearLayout reposts;

    /**
     * subscribe is the only field typed as a plain Button; the other clickable controls are
     * ImageButtons.
     */
    public final Button subscribe;

    /**
     * voteMinus is the constructor's imageButton2 and votePlus its imageButton3, matching the IDs
     * voteMinus and votePlus.
     */
    public final ImageButton voteMinus;

    public final ImageButton votePlus;

    public final TextView votes;

    /**
     * Declared last but set second in the constructor; when built by bind it is never a separate
     * view from root.
     */
    public final LinearLayout rootLayout;

    /**
     * Parameters are positional and ordered unlike the field declarations: the first two go to
     * root and rootLayout, then the children follow in bind's lookup order, without the container
     * bind only checks. Swapping two arguments of the same type would still compile and bind the
     * wrong views.
     */
    public ItemArticlePreviewBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView,
                                     AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout,
                                     TextView textView2, AppCompatImageView appCompatImageView2, TextView textView3,
                                     LinearLayout linearLayout3, TextView textView4,
                                     AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
                                     LottieAnimationView lottieAnimationView, ImageButton imageButton,
                                     LinearLayout linearLayout4, AppCompatImageView appCompatImageView5, TextView textView5,
                                     TextView textView6, LinearLayout linearLayout5, Button button,
                                     ImageButton imageButton2, ImageButton imageButton3, TextView textView7) {
        this.root = linearLayout;
        this.rootLayout = linearLayout2;
        this.authorLogin = textView;
        this.channelAvatar = appCompatImageView;
        this.channelLayout = constraintLayout;
        this.channelTitle = textView2;
        this.channelVerified = appCompatImageView2;
        this.commentCount = textView3;
        this.comments = linearLayout3;
        this.date = textView4;
        this.pinIcon = appCompatImageView3;
        this.ivBadge = appCompatImageView4;
        this.ivBadgeAnim = lottieAnimationView;
        this.more = imageButton;
        this.popularComment = linearLayout4;
        this.popularCommentAvatar = appCompatImageView5;
        this.popularCommentText = textView5;
        this.repostCount = textView6;
        this.reposts = linearLayout5;
        this.subscribe = button;
        this.voteMinus = imageButton2;
        this.votePlus = imageButton3;
        this.votes = textView7;
    }

    public static ItemArticlePreviewBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the missing-view check can run.
        LinearLayout linearLayout = (LinearLayout) view;
        // i always holds the ID being looked up, so falling out of the nested ifs leaves it set to
        // the first ID whose view was not found.
        int i = R.id.authorLogin;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.channelAvatar;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.channelLayout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.channelTitle;
                    TextView textView2 = ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.channelVerified;
                        AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView2 != null) {
                            // The layout ID here is comment_count while the field is commentCount;
                            // renaming either side means keeping this lookup in step.
                            i = R.id.comment_count;
                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.comments;
                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.date;
                                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // This container must exist in the layout or bind throws,
                                        // yet the view found is only null-checked and held in no
                                        // field.
                                        i = R.id.epoxy_model_group_child_container;
                                        if ((LinearLayout) ViewBindings.findChildViewById(view, i) != null) {
                                            // The view with ID isPinned becomes the pinIcon field.
                                            i = R.id.isPinned;
                                            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, i);
                                            if (appCompatImageView3 != null) {
                                                i = R.id.ivBadge;
                                                AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(view, i);
                                                if (appCompatImageView4 != null) {
                                                    i = R.id.ivBadgeAnim;
                                                    // Required like the rest, so a layout without this
                                                    // animation view makes bind throw.
                                                    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, i);
                                                    if (lottieAnimationView != null) {
                                                        i = R.id.more;
                                                        ImageButton imageButton = ViewBindings.findChildViewById(view, i);
                                                        if (imageButton != null) {
                                                            i = R.id.popularComment;
                                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.popularCommentAvatar;
                                                                AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(view, i);
                                                                if (appCompatImageView5 != null) {
                                                                    i = R.id.popularCommentText;
                                                                    TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.repostCount;
                                                                        TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView6 != null) {
                                                                            i = R.id.reposts;
                                                                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout5 != null) {
                                                                                i = R.id.subscribe;
                                                                                Button button = ViewBindings.findChildViewById(view, i);
                                                                                if (button != null) {
                                                                                    i = R.id.voteMinus;
                                                                                    ImageButton imageButton2 = ViewBindings.findChildViewById(view, i);
                                                                                    if (imageButton2 != null) {
                                                                                        i = R.id.votePlus;
                                                                                        ImageButton imageButton3 = ViewBindings.findChildViewById(view, i);
                                                                                        if (imageButton3 != null) {
                                                                                            i = R.id.votes;
                                                                                            TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                                                            if (textView7 != null) {
                                                                                                // Reached only when all twenty-two lookups have
                                                                                                // succeeded; linearLayout is passed twice to fill
                                                                                                // root and rootLayout, and linearLayout2 from the
                                                                                                // comments lookup lands in the constructor parameter
                                                                                                // named linearLayout3.
                                                                                                return new ItemArticlePreviewBinding(linearLayout,
                                                                                                        linearLayout, textView, appCompatImageView,
                                                                                                        constraintLayout, textView2, appCompatImageView2,
                                                                                                        textView3, linearLayout2, textView4,
                                                                                                        appCompatImageView3, appCompatImageView4,
                                                                                                        lottieAnimationView, imageButton, linearLayout4,
                                                                                                        appCompatImageView5, textView5, textView6,
                                                                                                        linearLayout5, button, imageButton2,
                                                                                                        imageButton3, textView7);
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
        // Worked case: if every view through date is found but the container lookup returns null,
        // i equals R.id.epoxy_model_group_child_container here, so the message names that ID even
        // though no field is tied to it.
        String string = view.getResources().getResourceName(i);
        // Throwing keeps callers from ever seeing a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ItemArticlePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                    boolean attachToParent) {
        // The inflater is told not to attach; viewGroup, if any, only shapes the root's
        // LayoutParams, and attaching happens by hand next.
        View view = layoutInflater.inflate(R.layout.item_article_preview, viewGroup, false);
        // A true attachToParent with a null viewGroup fails at addView, so callers must pass a
        // parent whenever they ask to attach.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after addView, so when a child is missing, the view may already be in
        // viewGroup when the exception is thrown.
        return bind(view);
    }

    public static ItemArticlePreviewBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no container LayoutParams and is left unattached
        // for the caller to add later.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout that rootLayout refers to.
        return this.root;
    }
}
