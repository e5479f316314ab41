/*
 * Context-available callback that ignores the activity it is handed and passes the activity
 * captured at construction to the static ComponentActivity.llllllIllI.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void IIlll1lIIl(ComponentActivity componentActivity) {
        // The stored activity is used, not the method argument.
        ComponentActivity.llllllIllI(this.activity);
    }
}
