/*
 * Adapts one of two calls on a shared analytics object to the consumer interface. The Activity
 * bound at construction is passed along with each consumed value, and the integer fixed at
 * construction chooses the call.
 */
package unnamed;

import android.app.Activity;

import io.appmetrica.analytics.impl.ne;
import io.appmetrica.analytics.impl.wl;
import io.appmetrica.analytics.impl.yc;

public final class ActivityEventConsumer implements ne {
    public final int caseId;
    public final wl analytics;
    public final Activity activity;

    public ActivityEventConsumer(wl analytics, Activity activity, int caseId) {
        this.caseId = caseId;
        this.analytics = analytics;
        this.activity = activity;
    }

    @Override // io.appmetrica.analytics.impl.ne
    public final void consume(Object p1) {
        int currentCase = this.caseId;
        Activity activity = this.activity;
        // caseId 0 routes to b, and every other value, negatives included, routes to a. Either way
        // the argument is cast to yc, so a value of another type throws ClassCastException.
        switch (currentCase) {
            case 0:
                this.analytics.b(activity, (yc) p1);
                return;
            default:
                this.analytics.a(activity, (yc) p1);
                return;
        }
    }
}
