/*
 * Binds item_profile, a LinearLayout row whose children are an avatar, an isOnline image, a badge
 * image and badge animation, a login TextView and a verified image. bind finds the six children
 * through a nested chain and throws on the first missing one, naming its ID, so a returned
 * instance has all fields set. The inflate overloads inflate the layout detached, optionally
 * attach it to the supplied parent, and pass it to bind.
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

public final class ItemProfileBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView isOnline;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final LottieAnimationView ivBadgeAnim;

    @NonNull
    public final TextView login;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView verified;

    /**
     * After the root, parameters follow the ID names in order: avatar, isOnline, ivBadge,
     * ivBadgeAnim, login, verified. Four of them share the type AppCompatImageView, so swapping
     * arguments compiles silently. The order must match the call in bind.
     */
    public ItemProfileBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView4) {
        this.rootView = linearLayout;
        this.avatar = appCompatImageView;
        this.isOnline = appCompatImageView2;
        this.ivBadge = appCompatImageView3;
        this.ivBadgeAnim = lottieAnimationView;
        this.login = textView;
        this.verified = appCompatImageView4;
    }

    @NonNull
    public static ItemProfileBinding bind(@NonNull View view) {
        // i2 is updated before every lookup. For example, if avatar, isOnline and ivBadge are
        // found but ivBadgeAnim is absent, control falls to the throw with i2 equal to
        // R.id.ivBadgeAnim.
        int i2 = R.id.avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
        if (appCompatImageView != null) {
            i2 = R.id.isOnline;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
            if (appCompatImageView2 != null) {
                i2 = R.id.ivBadge;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
                if (appCompatImageView3 != null) {
                    i2 = R.id.ivBadgeAnim;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i2);
                    if (lottieAnimationView != null) {
                        i2 = R.id.login;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                        if (textView != null) {
                            i2 = R.id.verified;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i2);
                            if (appCompatImageView4 != null) {
                                // Requires the bound view to be the layout's LinearLayout root;
                                // any other type throws ClassCastException.
                                return new ItemProfileBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, lottieAnimationView, textView, appCompatImageView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the ID held in i2 into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the row gets no parent-derived layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the LinearLayout root, which bind needs, instead
        // of the parent.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or this line throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
