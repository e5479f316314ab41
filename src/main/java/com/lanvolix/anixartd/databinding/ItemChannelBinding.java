/*
 * Wraps one inflated item_channel row and exposes its child views as typed fields, so callers
 * avoid repeated lookups. inflate builds the view tree from the layout and passes it to bind. bind
 * looks up every required child by ID in a fixed order and stops at the first one that is absent.
 * Only after all of them are found does it call the constructor. The binding just holds
 * references, and getRoot returns the same LinearLayout that bind received.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemChannelBinding implements ViewBinding {
    public final AppCompatImageView avatar;
    /**
     * Holds the root LinearLayout itself, not the layoutEnd child, because bind passes the root
     * both for this field and for rootLayout.
     */
    public final LinearLayout container;
    public final AppCompatImageView badge;
    public final LottieAnimationView badgeAnim;
    public final ImageButton subscribeButton;
    public final TextView subscriberCount;
    public final LinearLayout rootLayout;
    public final TextView title;
    public final ImageButton unmuteButton;
    public final ImageButton unsubscribeButton;
    public final AppCompatImageView verifiedIcon;

    /**
     * Stores each view as given, with no checks; bind is the path that ensures none are null, so
     * direct callers must do the same.
     */
    public ItemChannelBinding(LinearLayout rootView, AppCompatImageView avatar, LinearLayout container, AppCompatImageView badge, LottieAnimationView badgeAnim, ImageButton subscribe, TextView subscriberCount, TextView title, ImageButton unmute, ImageButton unsubscribe, AppCompatImageView verified) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.container = container;
        this.badge = badge;
        this.badgeAnim = badgeAnim;
        this.subscribeButton = subscribe;
        this.subscriberCount = subscriberCount;
        this.title = title;
        this.unmuteButton = unmute;
        this.unsubscribeButton = unsubscribe;
        this.verifiedIcon = verified;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemChannelBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes from XML produce no
        // LayoutParams until some parent later adds the view.
        return inflate(inflater, null, false);
    }

    public static ItemChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so its LayoutParams are built but never attaches here; the
        // addView below does that, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelBinding bind(View rootView) {
        // i always holds the ID currently being searched, so on failure the message names the
        // first missing view; a layout without ivBadge, for example, reports a name ending in
        // id/ivBadge.
        int i = R.id.avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            // The cast runs only after avatar is found, and it throws ClassCastException if the
            // inflated root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) rootView;
            i = R.id.ivBadge;
            AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivBadge);
            if (badge != null) {
                i = R.id.ivBadgeAnim;
                LottieAnimationView badgeAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivBadgeAnim);
                if (badgeAnim != null) {
                    i = R.id.layoutEnd;
                    // layoutEnd and layoutStart must exist, but neither is stored in the binding.
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEnd);
                    if (container != null) {
                        i = R.id.layoutStart;
                        LinearLayout layoutStart = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutStart);
                        if (layoutStart != null) {
                            i = R.id.subscribe;
                            ImageButton subscribe = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.subscribe);
                            if (subscribe != null) {
                                i = R.id.subscriberCount;
                                TextView subscriberCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscriberCount);
                                if (subscriberCount != null) {
                                    i = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        i = R.id.unmute;
                                        ImageButton unmute = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.unmute);
                                        if (unmute != null) {
                                            i = R.id.unsubscribe;
                                            ImageButton unsubscribe = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.unsubscribe);
                                            if (unsubscribe != null) {
                                                i = R.id.verified;
                                                AppCompatImageView verified = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.verified);
                                                if (verified != null) {
                                                    // Arguments are positional: the root appears first
                                                    // and third, filling rootLayout and container.
                                                    return new ItemChannelBinding(linearLayout, avatar, linearLayout, badge, badgeAnim, subscribe, subscriberCount, title, unmute, unsubscribe, verified);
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
        // Reached only when a lookup returned null; getResourceName expands the saved ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
