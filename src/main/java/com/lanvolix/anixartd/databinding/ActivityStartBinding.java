/*
 * Binds the activity_start layout, exposing under a ConstraintLayout root a shimmer container with
 * loading text, an animated logo view, a skip button and a version text. The inflate overloads
 * build the tree and delegate to bind. bind requires all five children and throws naming the first
 * one it cannot find.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ActivityStartBinding implements ViewBinding {
    /**
     * Shimmer container found under id loading_container.
     */
    public final ShimmerFrameLayout loadingContainer;
    public final TextView loadingText;
    /**
     * Animation view found under id logo.
     */
    public final LottieAnimationView logo;
    public final ConstraintLayout rootLayout;
    /**
     * Button found under id skip.
     */
    public final MaterialButton skip;
    public final TextView versionText;

    public ActivityStartBinding(ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, TextView textView, LottieAnimationView lottieAnimationView, MaterialButton materialButton, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.loadingContainer = shimmerFrameLayout;
        this.loadingText = textView;
        this.logo = lottieAnimationView;
        this.skip = materialButton;
        this.versionText = textView2;
    }

    public static ActivityStartBinding bind(View view) {
        // Lookups start with loading_container, so if it is missing the error names it regardless
        // of the other four.
        int i = R.id.loading_container;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.loading_container);
        if (shimmerFrameLayout != null) {
            i = R.id.loadingText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.loadingText);
            if (textView != null) {
                i = R.id.logo;
                // Each cast assumes the widget class declared in the layout. A different class
                // under the same id throws ClassCastException instead of the missing-view error.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.logo);
                if (lottieAnimationView != null) {
                    i = R.id.skip;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.skip);
                    if (materialButton != null) {
                        i = R.id.versionText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.versionText);
                        if (textView2 != null) {
                            // Arguments are the root followed by the five views in lookup order,
                            // which is also the constructor's parameter order.
                            return new ActivityStartBinding((ConstraintLayout) view, shimmerFrameLayout, textView, lottieAnimationView, materialButton, textView2);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns i, the id that failed, into its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityStartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityStartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params. When z is true, addView below attaches the
        // root and viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_start, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout root that bind received.
        return this.rootLayout;
    }
}
