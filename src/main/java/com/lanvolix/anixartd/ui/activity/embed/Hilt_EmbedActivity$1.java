/*
 * Registered by the Hilt_EmbedActivity constructor, this listener injects the activity through its
 * generated component on the first context callback.
 */
package com.lanvolix.anixartd.ui.activity.embed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, when its context becomes available
class Hilt_EmbedActivity$1 implements OnContextAvailableListener {
  public final EmbedActivity activity;

  public Hilt_EmbedActivity$1(EmbedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before injecting, so any later callback does nothing.
    if (!activity.injected) {
      activity.injected = true;
      ((EmbedActivity_GeneratedInjector) activity.generatedComponent()).injectEmbedActivity(activity );
    }
  }
}
