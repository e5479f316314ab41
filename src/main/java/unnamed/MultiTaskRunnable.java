/*
 * Runs one of several small app-wide tasks picked by index, each using static state and holding no
 * reference of its own. It can re-enable clicks in CustomClickListener, recalculate the viewport
 * size, post a SignalEventH on the event bus, or have VkAuthHelper deliver its result. Index 5,
 * index 0 and any index not listed do nothing, while index 6 throws.
 */
package unnamed;

import android.app.Activity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.lanvolix.anixartd.ui.CustomClickListener;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SignalEventH;
import com.lanvolix.anixartd.utils.network.VkAuthHelper;
import com.lanvolix.anixartd.utils.ui.DisplayCompat;
import com.lanvolix.anixartd.utils.ui.ViewportSizeCalculator;

import io.appmetrica.analytics.impl.t0;

import java.lang.ref.Reference;
import java.util.Set;

public final class MultiTaskRunnable implements Runnable {
    public final int index;

    public MultiTaskRunnable(int index) {
        super();
        this.index = index;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        int i;
        switch (this.index) {
            case 1: {
                CustomClickListener.setClickEnabled(true);
                return;
            }
            case 2: {
                // The activity is reached through the reference held by DisplayCompat, and the
                // size is only calculated when that activity still exists and is neither finishing
                // nor destroyed.
                final Reference reference = DisplayCompat.activityRef;
                if (reference != null) {
                    final Activity activity = (Activity) reference.get();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        ViewportSizeCalculator.instance.getClass();
                        ViewportSizeCalculator.calculate(activity);
                    }
                }
                return;
            }
            // Cases 3 and 4 both post one new SignalEventH.
            case 3: {
                i = NotificationsFragment.INITIAL_PAGE;
                EventBusKt.post(new SignalEventH());
                return;
            }
            case 4: {
                i = NotificationsFragment.INITIAL_PAGE;
                EventBusKt.post(new SignalEventH());
                return;
            }
            case 5: {
                return;
            }
            case 6: {
                // Throwing null raises a NullPointerException.
                throw null;
            }
            case 7: {
                final Set scopes = VkAuthHelper.INSTANCE.getScopes();
                // VkAuthHelper.INSTANCE delivers its result.
                VkAuthHelper.INSTANCE.deliverResult();
                return;
            }
            default: {
                return;
            }
        }
    }
}
