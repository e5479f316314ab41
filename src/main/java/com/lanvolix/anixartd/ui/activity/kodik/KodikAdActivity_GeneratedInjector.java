/*
 * Contract the Hilt component is cast to for injecting KodikAdActivity.
 */
package com.lanvolix.anixartd.ui.activity.kodik;

public interface KodikAdActivity_GeneratedInjector {
  void injectKodikAdActivity(KodikAdActivity kodikAdActivity);
}
