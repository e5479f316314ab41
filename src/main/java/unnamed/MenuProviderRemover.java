/*
 * Lifecycle observer that ties one menu provider to a lifecycle. When the observed lifecycle emits
 * ON_DESTROY, it passes the stored provider to the MenuHostHelper's lll1Illll method, and it does
 * nothing further for any other event.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderRemover implements LifecycleEventObserver {
    public final MenuHostHelper menuHostHelper;
    public final MenuProvider menuProvider;

    public MenuProviderRemover(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
        this.menuHostHelper = menuHostHelper;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event destroy = Lifecycle.Event.ON_DESTROY;
        MenuHostHelper helper = this.menuHostHelper;
        if (event == destroy) {
            helper.lll1Illll(this.menuProvider);
        } else {
            // getClass has no effect here beyond requiring the helper to be non-null.
            helper.getClass();
        }
    }
}
