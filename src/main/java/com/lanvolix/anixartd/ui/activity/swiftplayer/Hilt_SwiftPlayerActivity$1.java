/*
 * Registered by the Hilt_SwiftPlayerActivity constructor, this listener injects the activity
 * through its generated component on the first context callback it receives.
 */
package com.lanvolix.anixartd.ui.activity.swiftplayer;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available
class Hilt_SwiftPlayerActivity$1 implements OnContextAvailableListener {
  public final SwiftPlayerActivity activity;

  public Hilt_SwiftPlayerActivity$1(SwiftPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so a second callback cannot inject again.
    if (!activity.injected) {
      activity.injected = true;
      ((SwiftPlayerActivity_GeneratedInjector) activity.generatedComponent()).injectSwiftPlayerActivity(activity );
    }
  }
}
