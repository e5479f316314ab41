/*
 * Animator update listener chosen by kind. Kind 0 types a string out into a TextView by showing
 * the prefix whose length is the animator's current integer value. Any other kind forwards each
 * frame to a stored ViewPropertyAnimatorUpdateListener by calling IIlll1lIIl.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;
    public final Object value;

    public ViewAnimatorUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) this.target;
                String str = (String) this.value;
                Object animatedValue = animation.getAnimatedValue();
                // The animator must run over Integers from 0 to the string's length. Example: with
                // "Hello", a value of 3 shows "Hel", 0 shows nothing, and a value above 5 throws
                // IndexOutOfBoundsException.
                textView.setText(str.subSequence(0, ((Integer) animatedValue).intValue()));
                return;
            default:
                ViewPropertyAnimatorUpdateListener viewPropertyAnimatorUpdateListener = (ViewPropertyAnimatorUpdateListener) this.target;
                viewPropertyAnimatorUpdateListener.IIlll1lIIl();
                return;
        }
    }
}
