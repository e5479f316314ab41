/*
 * Binds item_profile_badge_showcase: a FrameLayout root holding a FrameLayout badge container, a
 * static ImageView icon, a LottieAnimationView and ivShowcased. Unlike the full badge item
 * binding, it looks up no spoiler, selection or text views. bind resolves the four children in a
 * fixed order and stops at the first absent one. inflate creates the view detached, adds it to the
 * parent if asked, and then binds.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvolix.anixartd.R;

public final class ItemProfileBadgeShowcaseBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Same type as rootLayout but a different, nested view. The types cannot catch a swap of the
     * two.
     */
    @NonNull
    public final FrameLayout badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView iconAnim;

    @NonNull
    public final ImageView ivShowcased;

    /**
     * The first FrameLayout parameter becomes the root and the second becomes badge. Passing them
     * in the wrong order still compiles but wires the fields to the wrong views.
     */
    public ItemProfileBadgeShowcaseBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView2) {
        this.rootLayout = frameLayout;
        this.badge = frameLayout2;
        this.icon = imageView;
        this.iconAnim = lottieAnimationView;
        this.ivShowcased = imageView2;
    }

    @NonNull
    public static ItemProfileBadgeShowcaseBinding bind(@NonNull View view) {
        // i tracks the ID being sought so the final throw names it. For example, when icon exists
        // but iconAnim does not, the message names iconAnim.
        int i = R.id.badge;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iconAnim;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView != null) {
                    i = R.id.ivShowcased;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        // Casting view to FrameLayout requires that the bound view be the layout's
                        // root; any other type throws ClassCastException.
                        return new ItemProfileBadgeShowcaseBinding((FrameLayout) view, frameLayout, imageView, lottieAnimationView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemProfileBadgeShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemProfileBadgeShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the FrameLayout root, not the parent, reaches bind.
        // When z is true, viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.item_profile_badge_showcase, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
