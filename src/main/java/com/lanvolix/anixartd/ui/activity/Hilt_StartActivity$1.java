package com.lanvolix.anixartd.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that injects StartActivity when its context becomes available.
 */
class Hilt_StartActivity$1 implements OnContextAvailableListener {

    public final StartActivity activity;

    public Hilt_StartActivity$1(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public final void IIlll1lIIl(ComponentActivity componentActivity) {

        StartActivity startActivity = this.activity;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!startActivity.injected) {
            startActivity.injected = true;
            ((StartActivity_GeneratedInjector) startActivity.generatedComponent()).injectStartActivity(startActivity);
        }
    }
}
