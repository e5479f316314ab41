/*
 * Wraps an inflated item_profile_badge layout, whose root is a LinearLayout, and exposes eight of
 * its descendant views as final fields so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout detached, adds it to the given parent if asked, and hands
 * it to bind. bind looks up each child by ID and builds the instance, or throws a
 * NullPointerException naming the first ID it cannot find. A returned binding therefore has every
 * field set, and getRoot returns the same LinearLayout that bind received.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerLayout;
import com.lanvolix.anixartd.ui.view.spoiler.SpoilerTextView;

public final class ItemProfileBadgeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView iconAnim;

    @NonNull
    public final SpoilerLayout iconSpoiler;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivShowcased;

    @NonNull
    public final SpoilerTextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    public ItemProfileBadgeBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull SpoilerLayout spoilerLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull SpoilerTextView spoilerTextView, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.badge = frameLayout;
        this.icon = imageView;
        this.iconAnim = lottieAnimationView;
        this.iconSpoiler = spoilerLayout;
        this.ivSelected = imageView2;
        this.ivShowcased = imageView3;
        this.tvName = spoilerTextView;
        this.tvSubtitle = textView;
    }

    @NonNull
    public static ItemProfileBadgeBinding bind(@NonNull View view) {
        // i2 is reassigned before each lookup so that, when a lookup returns null, the throw below
        // reports that exact ID. For example, if badge and icon are found but iconAnim is absent,
        // control falls through with i2 equal to R.id.iconAnim.
        int i2 = R.id.badge;
        // findChildViewById searches the descendants of view for the ID. The cast assumes the
        // layout declares that type, so a type mismatch shows up as ClassCastException rather than
        // as the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
        if (frameLayout != null) {
            i2 = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.iconAnim;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i2);
                if (lottieAnimationView != null) {
                    i2 = R.id.iconSpoiler;
                    SpoilerLayout spoilerLayout = (SpoilerLayout) ViewBindings.findChildViewById(view, i2);
                    if (spoilerLayout != null) {
                        i2 = R.id.ivSelected;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
                        if (imageView2 != null) {
                            i2 = R.id.ivShowcased;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i2);
                            if (imageView3 != null) {
                                i2 = R.id.tvName;
                                SpoilerTextView spoilerTextView = (SpoilerTextView) ViewBindings.findChildViewById(view, i2);
                                if (spoilerTextView != null) {
                                    i2 = R.id.tvSubtitle;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView != null) {
                                        // The root cast requires the passed view to be the
                                        // layout's top-level LinearLayout; binding any other view
                                        // type throws ClassCastException here.
                                        return new ItemProfileBadgeBinding((LinearLayout) view, frameLayout, imageView, lottieAnimationView, spoilerLayout, imageView2, imageView3, spoilerTextView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ItemProfileBadgeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated view takes no layout params from a parent and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemProfileBadgeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so inflate returns the item root rather than
        // the parent, which bind needs. The parent only supplies layout params here, and attaching
        // happens explicitly below.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile_badge, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or this call throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
