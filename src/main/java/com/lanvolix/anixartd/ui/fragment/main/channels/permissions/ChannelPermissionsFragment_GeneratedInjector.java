/*
 * Declares the Hilt injector hook that fills ChannelPermissionsFragment's injected members.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.permissions;

public interface ChannelPermissionsFragment_GeneratedInjector {
  void inject(ChannelPermissionsFragment fragment);
}
