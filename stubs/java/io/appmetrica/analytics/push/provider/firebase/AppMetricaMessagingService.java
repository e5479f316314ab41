// Stand-in for AppMetrica Push (not served by the registry): not the library. No AppMetrica push
// server exists here, so no message is one of its pushes, and tokens and pushes go nowhere.
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {
    public static boolean isNotificationRelatedToSDK(RemoteMessage message) {
        return false;
    }

    public void processPush(Context context, RemoteMessage message) {
    }

    public void processToken(Context context, String token) {
    }
}
