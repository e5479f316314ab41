/*
 * Hilt_MainActivity registers this listener in its constructor. When the context becomes
 * available, it sets the activity's injected flag, then casts generatedComponent() to
 * MainActivity_GeneratedInjector and injects, so repeated callbacks skip injection.
 */
package com.lanvolix.anixartd.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {

    public final MainActivity activity;

    public Hilt_MainActivity$1(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        MainActivity mainActivity = this.activity;
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
        }
    }
}
