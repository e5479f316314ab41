/*
 * Contract the Hilt component is cast to for injecting EmbedActivity.
 */
package com.lanvolix.anixartd.ui.activity.embed;

public interface EmbedActivity_GeneratedInjector {
  void injectEmbedActivity(EmbedActivity embedActivity);
}
