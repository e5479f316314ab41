/*
 * Moves a floating logo, and optionally a floating app-name label, from a start rectangle to an
 * end rectangle on each tick of a float animator. Position follows an eased fraction that
 * overshoots to 1.015 and then settles at 1.0. Size and text size follow a separate eased
 * fraction. The logo also gets a tiny scale dip, and the label step is skipped when any of its
 * inputs is null.
 */
package com.lanvolix.anixartd.ui.fragment.auth;

import static com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt.enterInterpolator;
import static com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt.exitInterpolator;
import static com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt.interpolate;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.math.MathKt;

public final class AuthLogoAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AuthLogoTransition transition;
    public final RectF fromRect;
    public final RectF toRect;
    /**
     * Label bounds; either may be null, in which case only the logo is moved.
     */
    public final RectF fromTextBounds;
    public final RectF toTextBounds;
    public final TextView textView;

    public AuthLogoAnimationUpdater(AuthLogoTransition transition, RectF fromRect, RectF toRect, RectF fromTextBounds, RectF toTextBounds, TextView textView) {
        this.transition = transition;
        this.fromRect = fromRect;
        this.toRect = toRect;
        this.fromTextBounds = fromTextBounds;
        this.toTextBounds = toTextBounds;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce a Float, or the cast throws; a null value would fail on
        // unboxing into t2.
        Float t = (Float) animator.getAnimatedValue();
        float t2 = t;
        // For the first half, position goes from 0 to 1.015 through the enter interpolator; for
        // the second half it goes from 1.015 back to 1.0 through the exit interpolator. At t =
        // 0.75 the exit interpolator receives (0.75 - 0.5) / 0.5 = 0.5.
        float p = t2 <= 0.5f ? interpolate(0.0f, 1.015f, enterInterpolator.getInterpolation(t2 / 0.5f)) : interpolate(1.015f, 1.0f, exitInterpolator.getInterpolation((t2 - 0.5f) / 0.5f));
        // Size and text size use the plain enter curve over the whole run, without the overshoot
        // that position gets.
        float q = enterInterpolator.getInterpolation(t2);
        // logo
        AuthLogoTransition transition = this.transition;

        View floatingLogo = transition.getFloatingLogo();
        TextView floatingAppName = transition.getFloatingAppName();

        float x = interpolate(this.fromRect.left, this.toRect.left, p);
        float y = interpolate(this.fromRect.top, this.toRect.top, p);

        float w = interpolate(this.fromRect.width(), this.toRect.width(), q);
        float h = interpolate(this.fromRect.height(), this.toRect.height(), q);

        floatingLogo.setX(x);
        floatingLogo.setY(y);
        // Width and height are written back through setLayoutParams so that the new size triggers
        // a layout pass.
        ViewGroup.LayoutParams layoutParams = floatingLogo.getLayoutParams();
        layoutParams.width = MathKt.roundToInt(w);
        layoutParams.height = MathKt.roundToInt(h);
        floatingLogo.setLayoutParams(layoutParams);

        float scaleMultiplier = 1.0F;
        float holdEnd = 0.7f;
        float dipEnd = 0.85f;
        float minScale = 0.999f;
        float endScale = 1.0f;
        // There are four phases: up to 0.3 the scale grows from 0.999 to 1.0, until 0.7 it holds,
        // up to 0.85 it dips to 0.999, and then it returns to 1.0. At t = 0.775 the dip fraction
        // is (0.775 - 0.7) / 0.15 = 0.5.
        if (t2 <= 0.3f) {
            scaleMultiplier *= interpolate(0.999f, 1.0f, enterInterpolator.getInterpolation(t2 / 0.3f));
        } else if (t2 < holdEnd) {
            scaleMultiplier *= 1.0f;
        } else if (t2 <= dipEnd) {
            scaleMultiplier *= interpolate(1.0f, minScale, enterInterpolator.getInterpolation((t2 - holdEnd) / (dipEnd - holdEnd)));
        } else {
            scaleMultiplier *= interpolate(minScale, endScale, exitInterpolator.getInterpolation((t2 - dipEnd) / (endScale - dipEnd)));
        }

        floatingLogo.setScaleX(scaleMultiplier);
        floatingLogo.setScaleY(scaleMultiplier);

        if(floatingAppName == null || fromTextBounds == null || toTextBounds == null || textView == null) {
            return;
        }

        float text_startAppNameTextSize = transition.getStartAppNameTextSize();
        float text_fromTextSize = text_startAppNameTextSize;
        float text_toTextSize = textView.getTextSize();

        // Text size goes from the transition's starting size to the target view's current size,
        // both in pixels, the same unit that getTextSize reports.
        floatingAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, interpolate(text_fromTextSize, text_toTextSize, q));

        float text_x = interpolate(this.fromTextBounds.left, this.toTextBounds.left, p);
        float text_y = interpolate(this.fromTextBounds.top, this.toTextBounds.top, p);

        float text_w = interpolate(this.fromTextBounds.width(), this.toTextBounds.width(), q);
        float text_h = interpolate(this.fromTextBounds.height(), this.toTextBounds.height(), q);

        floatingAppName.setX(text_x);
        floatingAppName.setY(text_y);
        ViewGroup.LayoutParams text_layoutParams = floatingAppName.getLayoutParams();
        text_layoutParams.width = MathKt.roundToInt(text_w);
        text_layoutParams.height = MathKt.roundToInt(text_h);
        floatingAppName.setLayoutParams(text_layoutParams);
    }
}
