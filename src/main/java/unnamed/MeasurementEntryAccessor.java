/*
 * Static helper returning the zzmn that zzml.zze_3 gives for index i.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzml;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class MeasurementEntryAccessor {
    public static zzmn getEntry(zzml source, int i) {
        return source.zze_3(i);
    }
}
