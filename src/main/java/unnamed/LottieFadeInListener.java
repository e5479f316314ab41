/*
 * When a Lottie composition finishes loading, the animation view fades in from fully transparent
 * over 250 ms. This runs only if the view has been laid out and DevicePerformance's cached
 * preference is off for the given context. Otherwise the view's alpha is left as it was.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.content.Context;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.lanvolix.anixartd.utils.device.DevicePerformance;

import java.util.WeakHashMap;

public final class LottieFadeInListener implements LottieOnCompositionLoadedListener
{
    public final LottieAnimationView animationView;
    public final Context context;

    public LottieFadeInListener(LottieAnimationView lottieAnimationView, Context context)
    {
        this.animationView = lottieAnimationView;
        this.context = context;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition)
    {
        LottieAnimationView lottieAnimationView = this.animationView;
        // A view not yet laid out keeps its alpha, so no fade runs before it has a size on screen.
        if (lottieAnimationView.isLaidOut() && !DevicePerformance.INSTANCE.isCachedPrefEnabled(this.context))
        {
            lottieAnimationView.setAlpha(0.0f);
            // A ViewPropertyAnimator starts by itself on the next frame, so no start() call is
            // needed here.
            lottieAnimationView.animate().alpha(1.0f).setDuration(250L);
        }
    }
}
