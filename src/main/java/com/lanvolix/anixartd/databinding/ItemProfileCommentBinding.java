/*
 * Binds item_profile_comment, a LinearLayout root with sixteen required descendants: nine
 * TextViews, four AppCompatImageViews, one LottieAnimationView and two nested LinearLayouts. bind
 * resolves all sixteen IDs in a single nested chain. It returns a binding only when every lookup
 * succeeds and otherwise throws with the ID of the first missing view, so callers never see a
 * partly filled instance. The inflate overloads inflate the layout detached, add it to the parent
 * when asked, and hand it to bind. getRoot returns the root LinearLayout.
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

public final class ItemProfileCommentBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView contentType;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView deleted;

    @NonNull
    public final AppCompatImageView edited;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final LottieAnimationView ivBadgeAnim;

    @NonNull
    public final TextView login;

    @NonNull
    public final TextView message;

    /**
     * The root, distinct from the two nested LinearLayout fields spoilerHideShow and votesLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A nested LinearLayout found by ID, not the root, even though both share the type.
     */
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

    /**
     * Found under the resource ID votes_layout, not votesLayout, so a layout search must use the
     * underscored name.
     */
    @NonNull
    public final LinearLayout votesLayout;

    /**
     * Takes seventeen parameters: the root first, then the children in the order of their ID
     * names. Nine TextViews and four AppCompatImageViews share types, so swapping two same-typed
     * arguments compiles but binds fields to the wrong views. The order must match the single call
     * in bind.
     */
    public ItemProfileCommentBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout2, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull AppCompatImageView appCompatImageView4, @NonNull TextView textView9, @NonNull LinearLayout linearLayout3) {
        this.rootLayout = linearLayout;
        this.avatar = appCompatImageView;
        this.contentType = textView;
        this.date = textView2;
        this.deleted = textView3;
        this.edited = appCompatImageView2;
        this.ivBadge = appCompatImageView3;
        this.ivBadgeAnim = lottieAnimationView;
        this.login = textView4;
        this.message = textView5;
        this.spoilerHideShow = linearLayout2;
        this.title = textView6;
        this.tvSpoilerAction = textView7;
        this.tvSpoilerHint = textView8;
        this.verified = appCompatImageView4;
        this.votes = textView9;
        this.votesLayout = linearLayout3;
    }

    @NonNull
    public static ItemProfileCommentBinding bind(@NonNull View view) {
        // i2 always holds the ID of the lookup in progress. For example, if the first nine lookups
        // succeed and spoilerHideShow is absent, i2 equals R.id.spoilerHideShow at the throw, and
        // the views already found are discarded.
        int i2 = R.id.avatar;
        // Each cast assumes the layout declares that view type; a mismatch throws
        // ClassCastException instead of the missing-view error.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
        if (appCompatImageView != null) {
            i2 = R.id.contentType;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = R.id.date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = R.id.deleted;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        i2 = R.id.edited;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.ivBadge;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
                            if (appCompatImageView3 != null) {
                                i2 = R.id.ivBadgeAnim;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i2);
                                if (lottieAnimationView != null) {
                                    i2 = R.id.login;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView4 != null) {
                                        i2 = R.id.message;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i2);
                                        if (textView5 != null) {
                                            i2 = R.id.spoilerHideShow;
                                            // This local is the spoilerHideShow child, not the
                                            // root. The root is cast separately when the binding
                                            // is constructed.
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                                            if (linearLayout != null) {
                                                i2 = R.id.title;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i2);
                                                if (textView6 != null) {
                                                    i2 = R.id.tvSpoilerAction;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i2);
                                                    if (textView7 != null) {
                                                        i2 = R.id.tvSpoilerHint;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i2);
                                                        if (textView8 != null) {
                                                            i2 = R.id.verified;
                                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
                                                            if (appCompatImageView4 != null) {
                                                                i2 = R.id.votes;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i2);
                                                                if (textView9 != null) {
                                                                    // The last link in the chain; only when votes_layout
                                                                    // is also found does construction happen. Adding
                                                                    // another required view means one more nested lookup
                                                                    // with i2 set first, plus a matching constructor
                                                                    // parameter and field.
                                                                    i2 = R.id.votes_layout;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                                                                    if (linearLayout2 != null) {
                                                                        // Casting view to LinearLayout requires that the
                                                                        // bound view be the layout root; linearLayout
                                                                        // becomes spoilerHideShow and linearLayout2 becomes
                                                                        // votesLayout.
                                                                        return new ItemProfileCommentBinding((LinearLayout) view, appCompatImageView, textView, textView2, textView3, appCompatImageView2, appCompatImageView3, lottieAnimationView, textView4, textView5, linearLayout, textView6, textView7, textView8, appCompatImageView4, textView9, linearLayout2);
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
        // getResourceName returns the full package:type/entry form of the ID, so the message
        // identifies the exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ItemProfileCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the item gets no parent-derived layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemProfileCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so inflate returns the item root, which bind casts, rather than
        // the parent.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile_comment, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
