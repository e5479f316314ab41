/*
 * Handles touches for EmbedActivity. A press that lands outside the content frame either brings up
 * the controls or enters fullscreen, depending on which control layouts are showing. Only branch 0
 * is implemented. Any other branch throws IllegalArgumentException on the first touch it receives.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.lanvolix.anixartd.databinding.ActivityEmbedBinding;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;


public final class EmbedTouchListener implements View.OnTouchListener {
    public final int branch;
    /**
     * The EmbedActivity whose binding and methods are used. It is cast on each touch.
     */
    public final Object target;

    public EmbedTouchListener(Object obj, int i) {
        this.branch = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.branch;
        Object obj = this.target;
        switch (i) {
            case 0:
                EmbedActivity embedActivity = (EmbedActivity) obj;
                // Only ACTION_DOWN is handled. Every other action returns false and keeps
                // propagating.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // getHitRect fills this with the content frame's bounds in its parent's
                    // coordinates. The event position is truncated to int before the contains
                    // test.
                    Rect rect = new Rect();
                    ActivityEmbedBinding activityEmbedBinding = embedActivity.binding;
                    ActivityEmbedBinding activityEmbedBinding2 = null;
                    if (activityEmbedBinding == null) {
                        activityEmbedBinding = null;
                    }
                    activityEmbedBinding.contentFrame.getHitRect(rect);
                    // A press inside the content frame is not consumed, so false lets it reach the
                    // frame's own handling.
                    if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                        ActivityEmbedBinding activityEmbedBinding3 = embedActivity.binding;
                        if (activityEmbedBinding3 == null) {
                            activityEmbedBinding3 = null;
                        }
                        // The controls are shown only when both the controller layout and the
                        // nav-buttons layout are not VISIBLE. If either one is visible, control
                        // falls through to enterFullscreen.
                        if (activityEmbedBinding3.control.controllerLayout.getVisibility() != View.VISIBLE) {
                            ActivityEmbedBinding activityEmbedBinding4 = embedActivity.binding;
                            if (activityEmbedBinding4 != null) {
                                activityEmbedBinding2 = activityEmbedBinding4;
                            }
                            if (activityEmbedBinding2.control.navButtonsLayout.getVisibility() != View.VISIBLE) {
                                // For example, a press outside the frame with both layouts hidden
                                // returns true here and never reaches enterFullscreen.
                                embedActivity.showControls(3500);
                                return true;
                            }
                        }
                        // Also reached when a control layout is already visible, so a second
                        // outside press after the controls appear enters fullscreen.
                        embedActivity.enterFullscreen();
                        return true;
                    }
                }
                return false;
            default: throw new IllegalArgumentException("kind " + i);
        }
    }
}
