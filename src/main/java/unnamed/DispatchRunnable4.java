/*
 * Runnable that holds a target object and a long value and acts on them according to its kind when
 * run. Kind 1 seeks the player in an EmbedActivity's web view to that value and schedules a play
 * step 100 ms later. Kind 2 reveals a view with a circular animation that lasts that many
 * milliseconds. Any other kind throws IllegalArgumentException.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.lanvolix.anixartd.databinding.ActivityEmbedBinding;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;


public final class DispatchRunnable4 implements Runnable {
    public final /* synthetic */ int kind;
    /**
     * Cast in run to EmbedActivity for kind 1 and to View for kind 2, so the kind and the target's
     * type must agree.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ long time;

    public /* synthetic */ DispatchRunnable4(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.time = j;
    }

    public final void run() {
        int i = this.kind;
        long j = this.time;
        Object obj = this.target;
        switch (i) {
            case 1:
                EmbedActivity embedActivity = (EmbedActivity) obj;
                ActivityEmbedBinding activityEmbedBinding = embedActivity.binding;
                if (activityEmbedBinding == null) {
                    activityEmbedBinding = null;
                }
                // Builds a script string, for example seekTo(5000, true); for a time of 5000, and
                // runs it in the page without waiting for its result.
                activityEmbedBinding.webView.evaluateJavascript("seekTo(" + j + ", true);", null);
                // The play step is posted on the main looper 100 ms after the seek script is sent,
                // not when the script finishes.
                new Handler(Looper.getMainLooper()).postDelayed(new EmbedPlayRunnable(embedActivity, 0), 100);
                return;
            case 2:
                // Circular reveal from the view's centre, only once it is attached
                View view = (View) obj;
                if (view.isAttachedToWindow()) {
                    view.setVisibility(View.VISIBLE);
                    // The centre x is the midpoint of left and right: for example, 100 and 300
                    // give 200. The centre y is found the same way from top and bottom.
                    int left = view.getLeft();
                    int right = (view.getRight() + left) / 2;
                    int top = view.getTop();
                    // The end radius max(width, height) is larger than half the diagonal, so by
                    // the end the circle covers the whole view. For a 200 by 80 view it grows from
                    // 0 to 200, while half the diagonal is about 108.
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, right, (view.getBottom() + top) / 2, 0.0f, Math.max(view.getWidth(), view.getHeight()));
                    createCircularReveal.setDuration(j);
                    createCircularReveal.start();
                    return;
                }
                // A detached view is left as it is: it is neither made visible nor animated.
                return;
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
