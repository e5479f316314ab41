package unnamed;

import android.media.session.MediaSessionManager;

/**
 * Parameters are pid, uid, name; the constructor takes name, pid, uid.
 */
public abstract class RemoteUserInfoFactory {
    // Constructs the info object and discards it
    public static void buildRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
