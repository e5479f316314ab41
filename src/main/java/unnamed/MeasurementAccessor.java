/*
 * A static helper that passes an int index to the given zzmk's zzd_3 and returns the resulting
 * zzmn.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class MeasurementAccessor {
    public static zzmn get(zzmk source, int i) {
        return source.zzd_3(i);
    }
}
