/*
 * Builds the object that createVerifier returns, and a provider from fresh x5 and u14 instances.
 * createVerifier reads a stored quality-verification flag, gets the shared on4 instance, and
 * copies its r7 settings with that flag merged in. When the copy's first field is set, it also
 * builds an adapter configuration and calls k8.a() before returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarilin.ads.quality.base.model.configuration.AdQualityVerifierAdapterConfiguration;

import yads.e00;
import yads.h7;
import yads.i4;
import yads.j8;
import yads.k8;
import yads.on4;
import yads.p12;
import yads.r7;
import yads.u14;
import yads.x5;
import yads.y23;
import yads.z23;

public abstract class AdVerifierFactory {
    public static j8 createVerifier(Context context, i4 clientOptions, x5 preloadingStrategy) {
        p12 strategy = p12.FIRST_VIDEO_PRELOADING_STRATEGY;
        y23 preferenceStore = (y23) z23.a(context, "YadPreferenceFile");
        SharedPreferences sharedPreferences = (SharedPreferences) preferenceStore.d.getValue();
        // A missing key reads as false, and in the merge below a false value leaves oldVerifier.b
        // as it was.
        boolean qualityVerificationEnabled = sharedPreferences.getBoolean("AppHarbrQualityVerificationEnabled", false);

        // Mendapatkan konfigurasi dari SDK
        on4 sdk = on4.l;
        // Double-checked lazy creation: the second read inside the on4.k lock stops two threads
        // from each storing their own instance in on4.l.
        if (sdk == null) {
            synchronized (on4.k) {
                sdk = on4.l;
                if (sdk == null) {
                    sdk = new on4();
                    on4.l = sdk;
                }
            }
        }
        r7 oldVerifier = sdk.a(context).z0;

        // A null z0 leaves verifier null, which skips the configuration branch below.
        r7 verifier = (oldVerifier != null) ? new r7(
                oldVerifier.a,
                qualityVerificationEnabled || oldVerifier.b,
                oldVerifier.c,
                oldVerifier.d,
                oldVerifier.e,
                oldVerifier.f,
                oldVerifier.g,
                oldVerifier.h
        ) : null;

        if (verifier != null && verifier.a) {
            boolean useConsentDelivered = verifier.b;
            String baseUrl = verifier.c;
            long loadPageTimeoutSeconds = verifier.d;
            new AdQualityVerifierAdapterConfiguration(baseUrl, loadPageTimeoutSeconds, useConsentDelivered, qualityVerificationEnabled);

            k8.a();
            return new h7();

        } else {
            return new h7();
        }
    }

    public static e00 createProvider() {
        return new e00(new x5(), new u14());
    }
}
