/*
 * Registered by the Hilt_WebPlayerActivity constructor, this listener injects the activity through
 * its generated component on the first context callback.
 */
package com.lanvolix.anixartd.ui.activity.webplayer;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available
class Hilt_WebPlayerActivity$1 implements OnContextAvailableListener {
  public final WebPlayerActivity activity;

  public Hilt_WebPlayerActivity$1(WebPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so any later callback leaves the activity untouched.
    if (!activity.injected) {
      activity.injected = true;
      ((WebPlayerActivity_GeneratedInjector) activity.generatedComponent()).injectWebPlayerActivity(activity );
    }
  }
}
