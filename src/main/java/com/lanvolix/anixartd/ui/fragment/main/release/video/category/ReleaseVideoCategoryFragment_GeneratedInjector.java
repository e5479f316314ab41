/*
 * Declares the single call through which the component injects ReleaseVideoCategoryFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.release.video.category;

public interface ReleaseVideoCategoryFragment_GeneratedInjector {
    void injectReleaseVideoCategoryFragment(ReleaseVideoCategoryFragment releaseVideoCategoryFragment);
}
