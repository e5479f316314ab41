/*
 * Static helper that passes source and index i to zzd_3 and returns its zzmn result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmg;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class ProtoHelper {
    public static zzmn getProtoEntry(zzmg source, int i) {
        return source.zzd_3(i);
    }
}
