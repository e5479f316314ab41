/*
 * Implements b() by returning whatever fe.b() returns, unchanged.
 */
package unnamed;

import io.appmetrica.analytics.impl.S8;
import io.appmetrica.analytics.impl.fe;

public final class AppMetricaFlagProvider implements S8 {
    @Override
    public final boolean b() {
        return fe.b();
    }
}
