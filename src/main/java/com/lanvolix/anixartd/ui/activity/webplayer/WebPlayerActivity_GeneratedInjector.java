/*
 * Contract the Hilt component is cast to for injecting WebPlayerActivity.
 */
package com.lanvolix.anixartd.ui.activity.webplayer;

public interface WebPlayerActivity_GeneratedInjector {
  void injectWebPlayerActivity(WebPlayerActivity webPlayerActivity);
}
