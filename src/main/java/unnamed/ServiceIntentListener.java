/*
 * Implements Y1 by routing each intent given to a(Intent) to the stored target: kinds 0 and 1 pass
 * the target and intent to od.a and od.b, and any other kind calls d on the target.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.impl.Y1;
import io.appmetrica.analytics.impl.od;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

// Forwards an intent to the stored target; kind selects the call
public final class ServiceIntentListener implements Y1 {
    public final int kind;
    /**
     * Must be a ModuleServiceLifecycleObserver for kinds 0 and 1 and an R1 otherwise; a mismatch
     * throws ClassCastException when a is called.
     */
    public final Object target;

    public ServiceIntentListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Intent intent) {
        switch (kind) {
            case 0: {
                final ModuleServiceLifecycleObserver observer = (ModuleServiceLifecycleObserver) target;
                od.a(observer, intent);
                break;
            }
            case 1: {
                final ModuleServiceLifecycleObserver observer = (ModuleServiceLifecycleObserver) target;
                od.b(observer, intent);
                break;
            }
            default: {
                final R1 r1 = (R1) target;
                r1.d(intent);
                break;
            }
        }
    }
}
