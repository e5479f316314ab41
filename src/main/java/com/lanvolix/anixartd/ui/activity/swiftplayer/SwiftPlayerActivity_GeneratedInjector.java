/*
 * Contract the Hilt component is cast to for injecting SwiftPlayerActivity.
 */
package com.lanvolix.anixartd.ui.activity.swiftplayer;

public interface SwiftPlayerActivity_GeneratedInjector {
  void injectSwiftPlayerActivity(SwiftPlayerActivity swiftPlayerActivity);
}
