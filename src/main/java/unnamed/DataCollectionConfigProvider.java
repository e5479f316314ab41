/*
 * Builds a DataCollectionConfigStorage that records whether data collection is on by default for
 * one FirebaseApp. A value saved in that app's SharedPreferences file wins. Otherwise the manifest
 * meta-data entry with the same key is used. If neither exists, or the package lookup fails, the
 * flag stays true. Each get() call reads these sources again and returns a new storage object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        FirebaseApp firebaseApp = this.app;
        String appKey = firebaseApp.l1II1lIIlI();
        Publisher publisher = (Publisher) firebaseApp.IIl11lIIll.IIlll1lIIl(Publisher.class);
        DataCollectionConfigStorage dataCollectionConfigStorage = new DataCollectionConfigStorage();
        // On API 24 and above the preferences are read from device-protected storage, so the flag
        // can be read before the user unlocks the device.
        int i = Build.VERSION.SDK_INT;
        Context context = this.context;
        if (i >= 24) {
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        // The file name includes the app key, so each FirebaseApp instance keeps its own flag;
        // mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + appKey, 0);
        boolean z = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // Copies the resolved flag into the new storage object before returning it.
        dataCollectionConfigStorage.IIlll1lIIl = z;
        return dataCollectionConfigStorage;
    }
}
