/*
 * Injection entry point that fills ReleaseCollectionsFragment's fields from its component.
 */
package com.lanvolix.anixartd.ui.fragment.main.release;

public interface ReleaseCollectionsFragment_GeneratedInjector {
    void injectReleaseCollectionsFragment(ReleaseCollectionsFragment releaseCollectionsFragment);
}
