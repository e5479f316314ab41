/*
 * Declares the injection entry point for ReleaseSearchFragment instances.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface ReleaseSearchFragment_GeneratedInjector {
    void inject(ReleaseSearchFragment releaseSearchFragment);
}
