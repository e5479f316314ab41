/*
 * Static helper that returns the entry at index from a Play services measurement object via zzd_3.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class MeasurementReader {

    public static zzmn readEntry(zzmm measurementObject, int index) {
        return measurementObject.zzd_3(index);
    }
}
