/*
 * Holds typed references to the views of the item_discover_comment layout, so callers can reach
 * each view without repeated id lookups. Callers get an instance from inflate, which builds the
 * layout and then hands it to bind, or by calling bind on a view they already have. bind resolves
 * fourteen child ids one after another and stops at the first one that is absent, throwing an
 * exception that names it. When all of them are present, bind stores them with the root in final
 * fields that are never reassigned.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemDiscoverCommentBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final TextView date;
    @NonNull
    public final AppCompatImageView edited;
    /**
     * Filled from R.id.ivBadge, and badgeAnim from R.id.ivBadgeAnim, so these two field names do
     * not match their layout ids; votesLayout likewise comes from R.id.votes_layout.
     */
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final LottieAnimationView badgeAnim;
    @NonNull
    public final TextView login;
    @NonNull
    public final TextView message;
    /**
     * The view handed to bind, cast to LinearLayout; it is the one view not looked up by id, and
     * getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout spoilerHideShow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSpoilerAction;
    @NonNull
    public final TextView tvSpoilerHint;
    @NonNull
    public final AppCompatImageView verified;
    @NonNull
    public final TextView votes;
    @NonNull
    public final LinearLayout votesLayout;

    /**
     * Takes the root first and then the children in the order bind looks them up, which differs
     * from the field order above. Many arguments share a type, so swapping two views of the same
     * type would still compile.
     */
    public ItemDiscoverCommentBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull AppCompatImageView appCompatImageView4, @NonNull TextView textView7, @NonNull LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.avatar = appCompatImageView;
        this.date = textView;
        this.edited = appCompatImageView2;
        this.badge = appCompatImageView3;
        this.badgeAnim = lottieAnimationView;
        this.login = textView2;
        this.message = textView3;
        this.spoilerHideShow = linearLayout2;
        this.title = textView4;
        this.tvSpoilerAction = textView5;
        this.tvSpoilerHint = textView6;
        this.verified = appCompatImageView4;
        this.votes = textView7;
        this.votesLayout = linearLayout3;
    }

    @NonNull
    public static ItemDiscoverCommentBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so when a lookup fails, the throw after the
        // nested checks reports that id. The order is avatar, date, edited, ivBadge, ivBadgeAnim,
        // login, message, spoilerHideShow, title, tvSpoilerAction, tvSpoilerHint, verified, votes,
        // votes_layout.
        int i = R.id.avatar;
        // Each cast assumes the id names a view of that class; a view of another class under the
        // id would throw ClassCastException instead of the missing-view exception.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.date;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.edited;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = R.id.ivBadge;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView3 != null) {
                        i = R.id.ivBadgeAnim;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                        if (lottieAnimationView != null) {
                            i = R.id.login;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.message;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.spoilerHideShow;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = R.id.title;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = R.id.tvSpoilerAction;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                i = R.id.tvSpoilerHint;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView6 != null) {
                                                    i = R.id.verified;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatImageView4 != null) {
                                                        i = R.id.votes;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView7 != null) {
                                                            i = R.id.votes_layout;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout2 != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; the root itself must be a LinearLayout
                                                                // for this cast to succeed.
                                                                return new ItemDiscoverCommentBinding((LinearLayout) view, appCompatImageView, textView, appCompatImageView2, appCompatImageView3, lottieAnimationView, textView2, textView3, linearLayout, textView4, textView5, textView6, appCompatImageView4, textView7, linearLayout2);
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
        // Reached on the first null lookup, with i still holding that id. For example, if avatar,
        // date and edited are found but ivBadge is not, i equals R.id.ivBadge and its resource
        // name ends the message. Lookups after the failing one never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDiscoverCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDiscoverCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent while keeping attachToRoot false lets the inflater build layout
        // params for the root from the parent but leaves attaching to the caller. The layout's
        // root, not the parent, is what gets returned and bound.
        View inflate = layoutInflater.inflate(R.layout.item_discover_comment, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so if a required view is missing, the exception is
        // thrown with the view already added to the parent.
        return bind(inflate);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
