/*
 * Adapts one callback interface to two different static handlers, chosen by the kind passed at
 * construction; the stored target is cast at call time to suit that kind.
 */
package unnamed;

import android.os.ResultReceiver;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.J4;
import io.appmetrica.analytics.impl.sg;
import io.appmetrica.analytics.impl.v3;

public final class AnalyticsResultListener implements sg {
    public final int switching_field;
    /**
     * Must be a ResultReceiver when the kind is 0 and a v3 for any other kind, or the cast in a
     * throws ClassCastException.
     */
    public final Object this$0;

    public AnalyticsResultListener(Object obj, int i) {
        this.switching_field = i;
        this.this$0 = obj;
    }

    @Override // io.appmetrica.analytics.impl.sg
    public final void a(Ag ag) {
        switch (this.switching_field) {
            case 0:
                J4.a((ResultReceiver) this.this$0, ag);
                return;
            default:
                v3.a((v3) this.this$0, ag);
                return;
        }
    }
}
