package com.lanvolix.anixartd.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects UpdateActivity when its context becomes available.
 */
class Hilt_UpdateActivity$1 implements OnContextAvailableListener {

    public final UpdateActivity activity;

    public Hilt_UpdateActivity$1(UpdateActivity updateActivity) {
        activity = updateActivity;
    }

    @Override
    public final void IIlll1lIIl(ComponentActivity componentActivity) {

        UpdateActivity updateActivity = this.activity;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!updateActivity.injected) {
            updateActivity.injected = true;
            ((UpdateActivity_GeneratedInjector) updateActivity.generatedComponent()).injectUpdateActivity(updateActivity);
        }
    }
}
