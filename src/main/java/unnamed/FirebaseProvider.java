/*
 * Serves as a Firebase injection Provider whose result depends only on mode. Mode 0 returns the
 * shared immutable empty set, mode 1 returns whatever ExecutorsRegistrar.IIlll1lIIl gives, and
 * every other mode returns null, so a consumer of those modes receives no object.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;

public final class FirebaseProvider implements Provider {
    public final int mode;

    public FirebaseProvider(int i) {
        this.mode = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.IIlll1lIIl();
            case 2:
                return null;
            case 3:
                return null;
            default:
                return null;
        }
    }
}
