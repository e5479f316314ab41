/*
 * Hilt_UpdateActivity registers this listener in its constructor. When the context becomes
 * available, it sets the activity's injected flag first, then casts generatedComponent() to
 * UpdateActivity_GeneratedInjector and injects, so a repeated callback skips the injection
 * entirely.
 */
package com.lanvolix.anixartd.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_UpdateActivity$1 implements OnContextAvailableListener {

    public final UpdateActivity activity;

    public Hilt_UpdateActivity$1(UpdateActivity updateActivity) {
        activity = updateActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        UpdateActivity updateActivity = this.activity;
        if (!updateActivity.injected) {
            updateActivity.injected = true;
            ((UpdateActivity_GeneratedInjector) updateActivity.generatedComponent()).injectUpdateActivity(updateActivity);
        }
    }
}
