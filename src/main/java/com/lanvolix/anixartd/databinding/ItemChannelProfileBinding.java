/*
 * Binds item_channel_profile, a LinearLayout row with an avatar, a badge image and animation,
 * texts, and delete and more icons. inflate builds the tree and hands it to bind. bind requires
 * eleven child IDs in a fixed order, keeps ten of them, and throws naming the first one that is
 * absent. The root itself is stored twice, as rootLayout and as container.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemChannelProfileBinding implements ViewBinding {
    public final LinearLayout actionLayout;
    /**
     * Filled from the view with ID layout, which must be a ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Refers to the same LinearLayout as rootLayout, because bind passes the root for both.
     */
    public final LinearLayout container;
    public final AppCompatImageView avatar;
    public final AppCompatImageView badge;
    public final LottieAnimationView badgeAnim;
    public final TextView description;
    public final AppCompatImageView deleteIcon;
    public final TextView loginText;
    public final AppCompatImageView moreIcon;
    public final LinearLayout rootLayout;
    public final AppCompatImageView verifiedIcon;

    /**
     * Parameters follow a different order than the fields, and bind's call must match it; five of
     * them are AppCompatImageView, so swapping two of those still compiles.
     */
    public ItemChannelProfileBinding(LinearLayout rootView, LinearLayout actionLayout, AppCompatImageView avatar, AppCompatImageView delete, TextView description, AppCompatImageView badge, LottieAnimationView badgeAnim, ConstraintLayout layout, TextView login, AppCompatImageView more, LinearLayout container, AppCompatImageView verified) {
        this.rootLayout = rootView;
        this.actionLayout = actionLayout;
        this.avatar = avatar;
        this.deleteIcon = delete;
        this.description = description;
        this.badge = badge;
        this.badgeAnim = badgeAnim;
        this.contentLayout = layout;
        this.loginText = login;
        this.moreIcon = more;
        this.container = container;
        this.verifiedIcon = verified;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemChannelProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get LayoutParams; addView attaches the view afterwards,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_channel_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelProfileBinding bind(View rootView) {
        // i names the ID being searched, so the exception reports the first missing view; a layout
        // lacking login, say, fails with a name ending in id/login even if later views are also
        // absent.
        int i = R.id.actionLayout;
        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actionLayout);
        if (actionLayout != null) {
            i = R.id.avatar;
            AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar != null) {
                i = R.id.delete;
                AppCompatImageView delete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.delete);
                if (delete != null) {
                    i = R.id.description;
                    TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                    if (description != null) {
                        i = R.id.ivBadge;
                        AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBadge);
                        if (badge != null) {
                            i = R.id.ivBadgeAnim;
                            LottieAnimationView badgeAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivBadgeAnim);
                            if (badgeAnim != null) {
                                i = R.id.layout;
                                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
                                if (layout != null) {
                                    i = R.id.layoutStart;
                                    // layoutStart must exist but is not stored.
                                    LinearLayout layoutStart = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutStart);
                                    if (layoutStart != null) {
                                        i = R.id.login;
                                        TextView login = (TextView) ViewBindings.findChildViewById(rootView, R.id.login);
                                        if (login != null) {
                                            i = R.id.more;
                                            AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.more);
                                            if (more != null) {
                                                // The root is cast only once more is found; a root
                                                // that is not a LinearLayout throws
                                                // ClassCastException here.
                                                LinearLayout container = (LinearLayout) rootView;
                                                i = R.id.verified;
                                                AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.verified);
                                                if (verified != null) {
                                                    // container is passed both first and eleventh,
                                                    // setting rootLayout and container to the same view.
                                                    return new ItemChannelProfileBinding(container, actionLayout, avatar, delete, description, badge, badgeAnim, layout, login, more, container, verified);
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
        // Reached only after a lookup returned null; getResourceName expands the ID into
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
