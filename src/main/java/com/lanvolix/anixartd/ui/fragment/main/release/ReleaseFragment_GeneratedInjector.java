/*
 * Injection entry point that fills ReleaseFragment's fields from its component.
 */
package com.lanvolix.anixartd.ui.fragment.main.release;

public interface ReleaseFragment_GeneratedInjector {
    void injectReleaseFragment(ReleaseFragment releaseFragment);
}
