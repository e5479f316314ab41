/*
 * Feeds each frame of a float animation into a release screen as two integers, each blended
 * between a start and end value fixed at construction. Type 0 is the only handled type, and any
 * other type fails on the first frame rather than when the listener is built.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;


public final class BoundsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Held as Object and cast to ReleaseFragment in case 0, so the caller must pass that class
     * with type 0.
     */
    public final Object target;
    public final int firstStart;
    public final int firstEnd;
    public final int secondStart;
    public final int secondEnd;
    public final int type;

    public BoundsAnimatorUpdateListener(Object obj, int i, int i2, int i3, int i4, int i5) {
        this.type = i5;
        this.target = obj;
        this.firstStart = i;
        this.firstEnd = i2;
        this.secondStart = i3;
        this.secondEnd = i4;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                ReleaseFragment releaseFragment = (ReleaseFragment) this.target;
                PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
                // The animator must produce Float values, usually from 0 to 1; at 0.5 with a pair
                // of 100 and 300, the result is 100 + (int)(200 * 0.5) = 200. The int cast
                // truncates toward zero.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Interpolates both value pairs linearly by the animated fraction
                releaseFragment.updateAnimatedValues(this.firstStart + ((int) ((this.firstEnd - this.firstStart) * floatValue)), this.secondStart + ((int) ((this.secondEnd - this.secondStart) * floatValue)));
                return;
            // Throws on the first update for any type other than 0, not at construction.
            default: throw new IllegalArgumentException("kind " + this.type);
        }
    }
}
