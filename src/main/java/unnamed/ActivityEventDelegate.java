/*
 * Forwards activity lifecycle events to one of two methods on a shared delegate, picked once by
 * the mode given at construction.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityEvent;
import io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener;
import io.appmetrica.analytics.impl.wl;

public final class ActivityEventDelegate implements ActivityLifecycleListener {
    public final wl delegate;
    public final int mode;

    public ActivityEventDelegate(wl delegate, int i) {
        this.mode = i;
        this.delegate = delegate;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.lifecycle.ActivityLifecycleListener
    public final void onEvent(Activity activity, ActivityEvent activityEvent) {
        // Mode 0 forwards to a. Any other value, not only 1, forwards to b, so an unexpected mode
        // still reaches the delegate instead of failing.
        switch (mode) {
            case 0:
                this.delegate.a(activity, activityEvent);
                return;
            default:
                this.delegate.b(activity, activityEvent);
                return;
        }
    }
}
