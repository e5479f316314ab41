/*
 * Hilt_AuthActivity registers this listener in its constructor. When the context becomes
 * available, it sets the activity's injected flag, then casts generatedComponent() to
 * AuthActivity_GeneratedInjector and injects, so later callbacks skip injection.
 */
package com.lanvolix.anixartd.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AuthActivity$1 implements OnContextAvailableListener {

    public final AuthActivity activity;

    public Hilt_AuthActivity$1(AuthActivity authActivity) {
        activity = authActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        AuthActivity authActivity = this.activity;
        if (!authActivity.injected) {
            authActivity.injected = true;
            ((AuthActivity_GeneratedInjector) authActivity.generatedComponent()).injectAuthActivity(authActivity);
        }
    }
}
