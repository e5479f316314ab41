/*
 * Runnable steps on one View, chosen by mode. Modes 0, 2 and 3 show the soft keyboard for the
 * view; they differ in how they obtain the InputMethodManager and in the flag they pass. Mode 1
 * sets the view GONE. Modes 4 and 6 scale the view up and, when that ends, run settle step 5 or 7,
 * which scales it back to 1 with an overshoot; the default branch only settles.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ViewAnimationTask implements Runnable
{
    public final int mode;
    public final View view;

    public ViewAnimationTask(View view, int i)
    {
        this.mode = i;
        this.view = view;
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
                View view = this.view;
                Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The instanceof check gives null when the service is not an InputMethodManager,
                // and then both calls below are skipped.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null)
                {
                    // Restarting input makes the input method reconnect to this view before the
                    // keyboard is asked to show.
                    inputMethodManager.restartInput(view);
                }
                if (inputMethodManager != null)
                {
                    // SHOW_IMPLICIT marks the request as not made directly by the user, so the
                    // system may decline or hide it more readily.
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                return;
            case 1:
                // GONE, so the view also stops taking layout space.
                this.view.setVisibility(View.GONE);
                return;
            case 2:
                View view2 = this.view;
                ((InputMethodManager) view2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view2, 0);
                return;
            case 3:
                View view3 = this.view;
                ContextCompat.getSystemService(view3.getContext(), InputMethodManager.class).showSoftInput(view3, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 4:
                View view4 = this.view;
                // Mode 4 grows the view to 1.2x in 100 ms with acceleration. Mode 5 then returns
                // it to 1.0 over 150 ms with overshoot tension 2, so it briefly passes below full
                // size before settling.
                view4.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100L).setInterpolator(new AccelerateInterpolator()).withEndAction(new ViewAnimationTask(view4, 5)).start();
                return;
            case 5:
                this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).setInterpolator(new OvershootInterpolator(2.0f)).start();
                return;
            case 6:
                View view5 = this.view;
                // Mode 6 gives a stronger pop: 1.3x in 120 ms, then mode 7 settles over 200 ms
                // with tension 3.
                view5.animate().scaleX(1.3f).scaleY(1.3f).setDuration(120L).setInterpolator(new AccelerateInterpolator()).withEndAction(new ViewAnimationTask(view5, 7)).start();
                return;
            case 7:
                this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).setInterpolator(new OvershootInterpolator(3.0f)).start();
                return;
            default:
                // The default branch only settles the view from its current scale to 1.0 over 250
                // ms with tension 3.
                this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(250L).setInterpolator(new OvershootInterpolator(3.0f)).start();
                return;
        }
    }
}
