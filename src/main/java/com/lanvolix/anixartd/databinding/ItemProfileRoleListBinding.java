/*
 * Binds the item_profile_role_list layout, a LinearLayout root holding an avatar, an online
 * indicator, a static and an animated badge, a login text and a verified mark. bind runs seven
 * child lookups in order and stops at the first absent one with an exception naming its id.
 * inflate produces the layout and delegates to bind. The rolesContainer flexbox has to be present,
 * but it is not kept on the instance.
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
import com.google.android.flexbox.FlexboxLayout;
import com.lanvolix.anixartd.R;

public final class ItemProfileRoleListBinding implements ViewBinding {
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
     * Filled from the child with id isOnline. badge and badgeAnimation come from ivBadge and
     * ivBadgeAnim, so the field names do not match the layout ids.
     */
    @NonNull
    public final AppCompatImageView online;

    @NonNull
    public final AppCompatImageView verified;

    /**
     * The second parameter becomes online and the third becomes badge. Five parameters are
     * AppCompatImageView, so only the argument order in bind decides which image lands in which
     * field.
     */
    public ItemProfileRoleListBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView,
            @NonNull AppCompatImageView appCompatImageView4) {
        this.rootView = linearLayout;
        this.avatar = appCompatImageView;
        this.online = appCompatImageView2;
        this.badge = appCompatImageView3;
        this.badgeAnimation = lottieAnimationView;
        this.login = textView;
        this.verified = appCompatImageView4;
    }

    @NonNull
    public static ItemProfileRoleListBinding bind(@NonNull View view) {
        // i holds the id of the current lookup. If avatar and isOnline are found but ivBadge is
        // missing, i is R.id.ivBadge and the exception names it.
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
                        i = R.id.login;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.login);
                        if (textView != null) {
                            i = R.id.rolesContainer;
                            // The FlexboxLayout must exist or bind throws, yet it is not passed to
                            // the constructor.
                            FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.rolesContainer);
                            if (flexboxLayout != null) {
                                i = R.id.verified;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.verified);
                                if (appCompatImageView4 != null) {
                                    // Reached only when all seven lookups succeeded. The root is
                                    // cast to LinearLayout before construction.
                                    return new ItemProfileRoleListBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, lottieAnimationView, textView, appCompatImageView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the id's resource name for the message, for example naming
        // verified when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileRoleListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProfileRoleListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so that LayoutInflater returns the layout root, not the
        // parent. When z is true, viewGroup must be non-null for the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.item_profile_role_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
