/*
 * Holds a FirebaseApp reference and ignores every background-state change, because the listener
 * body is empty.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseAppBackgroundListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
    }
}
