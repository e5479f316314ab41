/*
 * Declares the one call through which the component injects ReleaseVideosFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.release.video;

public interface ReleaseVideosFragment_GeneratedInjector {
    void injectReleaseVideosFragment(ReleaseVideosFragment releaseVideosFragment);
}
