/*
 * Injection entry point that fills ReleaseBadgesFragment's fields from its component.
 */
package com.lanvolix.anixartd.ui.fragment.main.release;

public interface ReleaseBadgesFragment_GeneratedInjector {
    void injectReleaseBadgesFragment(ReleaseBadgesFragment releaseBadgesFragment);
}
