/*
 * Declares the injection entry point for ReleaseStreamingPlatformFragment instances.
 */
package com.lanvolix.anixartd.ui.fragment.main.streaming;

public interface ReleaseStreamingPlatformFragment_GeneratedInjector {
    void inject(ReleaseStreamingPlatformFragment releaseStreamingPlatformFragment);
}
