/*
 * Passes each frame of a ValueAnimator, with the owner, to one of two static methods of iu4,
 * picked by the index set at construction: 0 picks a and any other value picks b.
 */
package unnamed;

import android.animation.ValueAnimator;

import yads.iu4;

public final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final iu4 owner;

    public AnimatorUpdateAction(iu4 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.index) {
            case 0: {
                iu4.a(this.owner, valueAnimator);
                return;
            }
            default: {
                iu4.b(this.owner, valueAnimator);
                return;
            }
        }
    }
}
