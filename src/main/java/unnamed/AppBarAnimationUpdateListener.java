/*
 * Forwards each frame of a float ValueAnimator to an app bar's shape drawable, with the action
 * code given at construction choosing the effect. Action 0 passes the animated value to IIIIIll11I
 * on the given drawable. When the app bar's lIlIIIIlIl drawable is also a MaterialShapeDrawable,
 * it passes the value there too. Any other action turns the value into an int and uses it as the
 * drawable's alpha. Both branches then consult the app bar's Il11l11 collection.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AppBarAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Picks the branch in onAnimationUpdate: 0 takes the IIIIIll11I path, and every other value
     * takes the alpha path.
     */
    public final int action;

    public final MaterialShapeDrawable drawable;

    public final AppBarLayout appBarLayout;

    public AppBarAnimationUpdateListener(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable, int i) {
        this.action = i;
        this.appBarLayout = appBarLayout;
        this.drawable = materialShapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The three final fields are copied to locals on each frame, so every frame acts on the
        // same drawable and app bar.
        int i = this.action;
        MaterialShapeDrawable materialShapeDrawable = this.drawable;
        AppBarLayout appBarLayout = this.appBarLayout;
        switch (i) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.IIIIIll11I(floatValue);
                Drawable drawable = appBarLayout.lIlIIIIlIl;
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).IIIIIll11I(floatValue);
                }
                Iterator it = appBarLayout.Il11l11.iterator();
                if (it.hasNext()) {
                    throw AppUtils2.createClassCastException(it);
                }
                return;
            default:
                // The cast truncates toward zero, so an animated 127.9f becomes alpha 127.
                // setAlpha expects 0 to 255, so only the animator's own range keeps the value
                // inside that span.
                int floatValue2 = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.setAlpha(floatValue2);
                for (Object listener : appBarLayout.Il11l11) {
                    if (listener != null) {
                        throw new ClassCastException();
                    }
                    ColorStateList colorStateList = materialShapeDrawable.IIIIIll11I.lll1Illll;
                    if (colorStateList != null) {
                        colorStateList.withAlpha(floatValue2).getDefaultColor();
                        throw null;
                    }
                }
                return;
        }
    }
}
