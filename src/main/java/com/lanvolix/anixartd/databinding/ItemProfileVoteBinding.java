/*
 * Binds the item_profile_vote layout, a LinearLayout root holding an avatar, an online indicator,
 * a static and an animated badge, a vote icon, a login text and a verified mark. bind looks up
 * seven children in order and throws on the first one missing, naming its id. inflate inflates the
 * layout and hands it to bind. Every child that is looked up is kept as a field.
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

public final class ItemProfileVoteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final LottieAnimationView badgeAnimation;

    @NonNull
    public final TextView login;

    /**
     * Filled from the child with id isOnline, just as badge and badgeAnimation come from ivBadge
     * and ivBadgeAnim.
     */
    @NonNull
    public final AppCompatImageView online;

    @NonNull
    public final AppCompatImageView verified;

    /**
     * Filled from the child with id ivVote.
     */
    @NonNull
    public final AppCompatImageView voteIcon;

    /**
     * Six of the parameters are AppCompatImageView, so their order must match the call in bind.
     * The fifth of them becomes voteIcon and the last becomes verified.
     */
    public ItemProfileVoteBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull AppCompatImageView appCompatImageView4, @NonNull TextView textView,
            @NonNull AppCompatImageView appCompatImageView5) {
        this.rootView = linearLayout;
        this.avatar = appCompatImageView;
        this.online = appCompatImageView2;
        this.badge = appCompatImageView3;
        this.badgeAnimation = lottieAnimationView;
        this.voteIcon = appCompatImageView4;
        this.login = textView;
        this.verified = appCompatImageView5;
    }

    @NonNull
    public static ItemProfileVoteBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the exception names the first missing view. If
        // ivVote is absent, the message names ivVote even when login and verified exist.
        int i = R.id.avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (appCompatImageView != null) {
            i = R.id.isOnline;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.isOnline);
            if (appCompatImageView2 != null) {
                i = R.id.ivBadge;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBadge);
                if (appCompatImageView3 != null) {
                    i = R.id.ivBadgeAnim;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivBadgeAnim);
                    if (lottieAnimationView != null) {
                        i = R.id.ivVote;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivVote);
                        if (appCompatImageView4 != null) {
                            i = R.id.login;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.login);
                            if (textView != null) {
                                i = R.id.verified;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.verified);
                                if (appCompatImageView5 != null) {
                                    // Reached only after all seven lookups returned non-null. The
                                    // root is cast to LinearLayout, which throws for a root of
                                    // another type.
                                    return new ItemProfileVoteBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, lottieAnimationView, appCompatImageView4, textView, appCompatImageView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id in i into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileVoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileVoteBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout parameters, because attachToRoot is false.
        // When z is true, the view is added to viewGroup afterwards, so viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_profile_vote, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
