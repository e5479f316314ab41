/*
 * Declares the single call through which the component injects ReleaseVideoAppealFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.release.video.appeal;

public interface ReleaseVideoAppealFragment_GeneratedInjector {
    void injectReleaseVideoAppealFragment(ReleaseVideoAppealFragment releaseVideoAppealFragment);
}
