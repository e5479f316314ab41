/*
 * Static helper that returns whatever zzd_3 yields on the given zzmh for index i.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmh;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class ItemAccessor {
    public static zzmn fetchItem(zzmh container, int i) {
        return container.zzd_3(i);
    }
}
