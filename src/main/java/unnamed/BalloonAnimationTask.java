/*
 * Chooses and starts an Animation on a view held by a Balloon, always doing the work on the main
 * thread. Mode 0 only reposts a copy of itself with mode 1 to the main looper. Any other mode
 * picks an animation resource from the balloon's builder: an explicit style resource if one is
 * set, otherwise a heartbeat, shake or fade variant chosen by builder ordinals and a flag. It then
 * loads that resource with the balloon's context and starts it on the view.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.skydoves.balloon.Balloon;
import com.lanvolix.anixartd.R;

import kotlin.NoWhenBranchMatchedException;

public final class BalloonAnimationTask implements Runnable {
    /**
     * Zero means hop to the main looper first; any other value runs the selection and start
     * directly in run.
     */
    public final int mode;
    public final Balloon balloon;

    public BalloonAnimationTask(Balloon balloon, int i) {
        this.mode = i;
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        Animation animation;
        int animationRes;
        switch (this.mode) {
            case 0:
                // Posting a mode 1 copy with zero delay queues the work on the main thread's
                // message queue, so it runs after the current message even when run is already on
                // the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new BalloonAnimationTask(this.balloon, 1), 0L);
                return;
            default:
                Balloon balloon = this.balloon;
                Balloon.Builder builder = balloon.IIIlI111I;
                int styleRes = builder.l1l111I1ll;
                // Integer.MIN_VALUE means no custom style: pick the animation from the highlight type
                if (styleRes == Integer.MIN_VALUE) {
                    // Ordinal 1 gives heartbeat, 2 shake and 3 fade; ordinal 0 or any other value
                    // leaves animation null, so nothing is started.
                    switch (builder.I11llI1lII.ordinal()) {
                        case 1:
                            // When this flag is false the centered heartbeat is used and the
                            // orientation ordinal is not read.
                            if (builder.lIl1111l1) {
                                int heartbeatOrientation = builder.l1111lII1I.ordinal();
                                // Orientation ordinals 0, 1, 2 and 3 map to top, bottom, right and
                                // left; any other ordinal throws NoWhenBranchMatchedException.
                                if (heartbeatOrientation == 0) {
                                    animationRes = R.anim.balloon_heartbeat_top;
                                } else if (heartbeatOrientation == 1) {
                                    animationRes = R.anim.balloon_heartbeat_bottom;
                                } else if (heartbeatOrientation == 2) {
                                    animationRes = R.anim.balloon_heartbeat_right;
                                } else if (heartbeatOrientation == 3) {
                                    animationRes = R.anim.balloon_heartbeat_left;
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                animationRes = R.anim.balloon_heartbeat_center;
                            }
                            // Every branch loads through the balloon's IIIIIll11I context, so a
                            // resource id is resolved against that context.
                            animation = AnimationUtils.loadAnimation(balloon.IIIIIll11I, animationRes);
                            break;
                        case 2:
                            int shakeOrientation = builder.l1111lII1I.ordinal();
                            if (shakeOrientation == 0) {
                                animationRes = R.anim.balloon_shake_top;
                            } else if (shakeOrientation == 1) {
                                animationRes = R.anim.balloon_shake_bottom;
                            } else if (shakeOrientation == 2) {
                                animationRes = R.anim.balloon_shake_right;
                            } else if (shakeOrientation == 3) {
                                animationRes = R.anim.balloon_shake_left;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            animation = AnimationUtils.loadAnimation(balloon.IIIIIll11I, animationRes);
                            break;
                        case 3:
                            animationRes = R.anim.balloon_fade;
                            animation = AnimationUtils.loadAnimation(balloon.IIIIIll11I, animationRes);
                            break;
                        default:
                            animation = null;
                            break;
                    }
                } else {
                    // A set style resource overrides the ordinal choice entirely, so neither the
                    // flag nor the orientation is consulted.
                    animation = AnimationUtils.loadAnimation(balloon.IIIIIll11I, styleRes);
                }
                if (animation != null) {
                    // Starting replaces any animation already running on the view held at
                    // IllI111l11.lI1l1I1ll1.
                    balloon.IllI111l11.lI1l1I1ll1.startAnimation(animation);
                    return;
                }
                return;
        }
    }
}
