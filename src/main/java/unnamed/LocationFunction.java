/*
 * Adapts the static r.b and r.a calls to a FunctionWithThrowable over a LocationManager, bound to
 * one r instance. Code 0 calls r.b, any other code calls r.a, and the call's result is returned
 * unchanged.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final class LocationFunction implements FunctionWithThrowable {
    public final int action;
    public final r owner;

    public LocationFunction(r owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        switch (this.action) {
            case 0:
                return r.b(this.owner, (LocationManager) obj);
            default:
                return r.a(this.owner, (LocationManager) obj);
        }
    }
}
