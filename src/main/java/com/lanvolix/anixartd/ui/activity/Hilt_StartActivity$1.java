/*
 * Hilt_StartActivity registers this listener in its constructor. When a context becomes available,
 * it marks the activity as injected, then casts generatedComponent() to
 * StartActivity_GeneratedInjector and injects, so any further callback finds the flag set and does
 * nothing.
 */
package com.lanvolix.anixartd.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StartActivity$1 implements OnContextAvailableListener {

    public final StartActivity activity;

    public Hilt_StartActivity$1(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        StartActivity startActivity = this.activity;
        if (!startActivity.injected) {
            startActivity.injected = true;
            ((StartActivity_GeneratedInjector) startActivity.generatedComponent()).injectStartActivity(startActivity);
        }
    }
}
