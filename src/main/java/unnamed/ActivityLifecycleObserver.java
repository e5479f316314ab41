/*
 * Reacts to lifecycle events of one ComponentActivity, with the behavior chosen by an id fixed at
 * construction. With id 0 it acts only on ON_STOP, cancelling pending input events on the window's
 * decor view when both exist. Any other id passes the activity and the event to
 * ComponentActivity.IIIIIll11I.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int actionId;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int actionId = this.actionId;
        ComponentActivity activity = this.activity;
        switch (actionId) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view, so a window
                        // without one has nothing to cancel and the method just returns.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.IIIIIll11I(activity, event);
                return;
        }
    }
}
