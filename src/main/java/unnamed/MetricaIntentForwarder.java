/*
 * Implements Y1 by handing each received Intent unchanged to the static R1.e.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.impl.Y1;

public final class MetricaIntentForwarder implements Y1 {
    @Override // io.appmetrica.analytics.impl.Y1
    public final void a(Intent intent) {
        R1.e(intent);
    }
}
