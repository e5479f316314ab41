/*
 * Runnable for the ad activity: kind 0 marks the binding's state view as selected, and any other
 * kind tells the activity that the advert has ended.
 */
package unnamed;

import com.lanvolix.anixartd.databinding.ActivityKodikAdBinding;
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity;

public final class KodikAdRunnable implements Runnable {

    public final int kind;
    public final KodikAdActivity activity;

    public KodikAdRunnable(KodikAdActivity kodikAdActivity, int i) {
        this.kind = i;
        this.activity = kodikAdActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        KodikAdActivity activity = this.activity;
        switch (i) {
            case 0:
                // Any exception from reading the binding or from setSelected is swallowed, so this
                // branch never throws to whoever runs it.
                try {
                    ActivityKodikAdBinding activityKodikAdBinding = activity.binding;
                    // A missing binding fails here and is ignored
                    activityKodikAdBinding.state.setSelected(true);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // This call is not wrapped in a try block, so an exception from advertEnded
                // propagates to the caller of run.
                activity.advertEnded();
                return;
        }
    }
}
