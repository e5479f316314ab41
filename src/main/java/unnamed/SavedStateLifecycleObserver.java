/*
 * Lifecycle observer with two roles chosen by kind: for kind 0 it toggles a flag on a
 * SavedStateRegistry as its owner starts and stops, and for any other kind it hands the owner and
 * event to sc4.a on the stored target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import yads.sc4;

public final class SavedStateLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public SavedStateLifecycleObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.target;
                // l1II1lIIlI becomes true on ON_START and false on ON_STOP; every other event,
                // such as ON_RESUME or ON_DESTROY, leaves it unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistry.l1II1lIIlI = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRegistry.l1II1lIIlI = false;
                        return;
                    }
                    return;
                }
            default:
                sc4.a((sc4) this.target, lifecycleOwner, event);
                return;
        }
    }
}
