/*
 * Drives the start screen's timed intro as a chain of Runnables on the activity's handler and view
 * animators, with mode choosing the step. Mode 1 fades in the logo and schedules mode 2 at 400 ms,
 * mode 3 at 600 ms and mode 4 at 10000 ms. Mode 2 shows the loading container with the next
 * phrase, and when that fade-in ends the default step starts the shimmer and schedules text
 * rotation once. Mode 3 fades in the version text; mode 4 fades out the loading container and ends
 * in mode 0, which hides it and reveals the skip button. Most steps first check isNavigating and
 * isFinishing so nothing animates once the screen is leaving.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.lanvolix.anixartd.databinding.ActivityStartBinding;
import com.lanvolix.anixartd.ui.activity.StartActivity;
import com.lanvolix.anixartd.ui.activity.TextRotationRunnable;

public final class StartActivityTask implements Runnable
{
    /**
     * Values 0 to 4 pick a named step; any other value, such as the 5 used as mode 2's end action,
     * runs the shimmer step in default.
     */
    public final int mode;
    public final StartActivity activity;

    public StartActivityTask(StartActivity startActivity, int i)
    {
        this.mode = i;
        this.activity = startActivity;
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
                ActivityStartBinding activityStartBinding = this.activity.binding;
                if (activityStartBinding == null)
                {
                    activityStartBinding = null;
                }
                // The container is hidden before the navigation check, so it goes GONE even when
                // the screen is leaving; only the skip reveal is guarded.
                activityStartBinding.loadingContainer.setVisibility(View.GONE);
                StartActivity startActivity = this.activity;
                if (!startActivity.isNavigating && !startActivity.isFinishing())
                {
                    ActivityStartBinding activityStartBinding2 = this.activity.binding;
                    if (activityStartBinding2 == null)
                    {
                        activityStartBinding2 = null;
                    }
                    // Alpha is set to 0 before the button becomes VISIBLE, so it appears
                    // transparent and fades to full over 800 ms instead of flashing in.
                    activityStartBinding2.skip.setAlpha(0.0f);
                    ActivityStartBinding activityStartBinding3 = this.activity.binding;
                    if (activityStartBinding3 == null)
                    {
                        activityStartBinding3 = null;
                    }
                    activityStartBinding3.skip.setVisibility(View.VISIBLE);
                    ActivityStartBinding activityStartBinding4 = this.activity.binding;
                    if (activityStartBinding4 == null)
                    {
                        activityStartBinding4 = null;
                    }
                    activityStartBinding4.skip.animate().alpha(1.0f).setDuration(800L).start();
                    return;
                }
                return;
            case 1:
                StartActivity startActivity2 = this.activity;
                if (startActivity2.isNavigating || startActivity2.isFinishing())
                {
                    return;
                }
                StartActivity startActivity3 = this.activity;
                Handler handler = startActivity3.handler;
                if (!startActivity3.isNavigating && !startActivity3.isFinishing())
                {
                    ActivityStartBinding activityStartBinding5 = startActivity3.binding;
                    if (activityStartBinding5 == null)
                    {
                        activityStartBinding5 = null;
                    }
                    activityStartBinding5.logo.animate().alpha(1.0f).setDuration(800L).start();
                    // All delays count from this moment. If this runs at time t, the loading text
                    // appears at t+400 ms, the version text starts fading at t+600 ms and the
                    // fade-out begins at t+10000 ms.
                    handler.postDelayed(new StartActivityTask(startActivity3, 2), 400L);
                    handler.postDelayed(new StartActivityTask(startActivity3, 3), 600L);
                    handler.postDelayed(new StartActivityTask(startActivity3, 4), 10000L);
                    return;
                }
                return;
            case 2:
                StartActivity startActivity4 = this.activity;
                if (startActivity4.isNavigating || startActivity4.isFinishing())
                {
                    return;
                }
                ActivityStartBinding activityStartBinding6 = this.activity.binding;
                if (activityStartBinding6 == null)
                {
                    activityStartBinding6 = null;
                }
                // The next phrase is set before the container becomes visible, so the first frame
                // shown already has text.
                activityStartBinding6.loadingText.setText(this.activity.nextPhrase());
                ActivityStartBinding activityStartBinding7 = this.activity.binding;
                if (activityStartBinding7 == null)
                {
                    activityStartBinding7 = null;
                }
                activityStartBinding7.loadingContainer.setVisibility(View.VISIBLE);
                ActivityStartBinding activityStartBinding8 = this.activity.binding;
                (activityStartBinding8 != null ? activityStartBinding8 : null).loadingContainer.animate().alpha(1.0f).setDuration(400L).withEndAction(new StartActivityTask(this.activity, 5)).start();
                return;
            case 3:
                StartActivity startActivity5 = this.activity;
                if (!startActivity5.isNavigating && !startActivity5.isFinishing())
                {
                    ActivityStartBinding activityStartBinding9 = this.activity.binding;
                    if (activityStartBinding9 == null)
                    {
                        activityStartBinding9 = null;
                    }
                    // The version text stops at half opacity, not full.
                    activityStartBinding9.versionText.animate().alpha(0.5f).setDuration(800L).start();
                    return;
                }
                return;
            case 4:
                StartActivity startActivity6 = this.activity;
                // This step also skips a destroyed activity, since it runs 10000 ms after mode 1
                // posted it.
                if (!startActivity6.isNavigating && !startActivity6.isFinishing() && !startActivity6.isDestroyed())
                {
                    StartActivity startActivity7 = this.activity;
                    if (!startActivity7.isNavigating && !startActivity7.isFinishing())
                    {
                        ActivityStartBinding activityStartBinding10 = this.activity.binding;
                        if (activityStartBinding10 == null)
                        {
                            activityStartBinding10 = null;
                        }
                        // The shimmer is stopped only if it is running, so this is skipped when
                        // the default step never started it.
                        if (activityStartBinding10.loadingContainer.isShimmerStarted())
                        {
                            ActivityStartBinding activityStartBinding11 = this.activity.binding;
                            if (activityStartBinding11 == null)
                            {
                                activityStartBinding11 = null;
                            }
                            activityStartBinding11.loadingContainer.stopShimmer();
                        }
                        ActivityStartBinding activityStartBinding12 = this.activity.binding;
                        (activityStartBinding12 != null ? activityStartBinding12 : null).loadingContainer.animate().alpha(0.0f).setDuration(400L).withEndAction(new StartActivityTask(this.activity, 0));
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityStartBinding activityStartBinding13 = this.activity.binding;
                if (activityStartBinding13 == null)
                {
                    activityStartBinding13 = null;
                }
                activityStartBinding13.loadingContainer.startShimmer();
                StartActivity startActivity8 = this.activity;
                // The null check means the rotation runnable is created and posted only once, even
                // if this step runs again. Its first run comes 2500 ms after the shimmer starts.
                if (startActivity8.textRotationTask == null)
                {
                    TextRotationRunnable textRotationRunnable = new TextRotationRunnable(startActivity8);
                    startActivity8.textRotationTask = textRotationRunnable;
                    startActivity8.handler.postDelayed(textRotationRunnable, 2500L);
                    return;
                }
                return;
        }
    }
}
