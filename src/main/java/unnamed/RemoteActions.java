/*
 * Static helpers: noOp does nothing, and createRemoteAction passes icon, title, description and
 * pending intent straight to the RemoteAction constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public abstract class RemoteActions {
    public static void noOp() {
    }

    public static RemoteAction createRemoteAction(Icon icon, String title, String contentDescription, PendingIntent pendingIntent) {
        return new RemoteAction(icon, title, contentDescription, pendingIntent);
    }
}
