/*
 * Runs a call and, if it throws SecurityException, retries it once with the Binder calling
 * identity cleared. The identity is restored in finally, even if the retry throws.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.internal.measurement.zzjt;

public abstract class SafeBinderCall {

    public static Object callSafely(zzjt call) {
        try {
            return call.zza();
        } catch (SecurityException e) {
            // Clearing the identity makes the retry run as this process instead of as the IPC
            // caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return call.zza();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
