/*
 * Registered by the Hilt_KodikAdActivity constructor, this listener injects the activity through
 * its generated component the first time a context arrives.
 */
package com.lanvolix.anixartd.ui.activity.kodik;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available
class Hilt_KodikAdActivity$1 implements OnContextAvailableListener {
  public final KodikAdActivity activity;

  public Hilt_KodikAdActivity$1(KodikAdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so any repeated callback is a no-op.
    if (!activity.injected) {
      activity.injected = true;
      ((KodikAdActivity_GeneratedInjector) activity.generatedComponent()).injectKodikAdActivity(activity );
    }
  }
}
