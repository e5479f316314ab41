/*
 * Declares the injection entry point for ProfileSearchFragment instances.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface ProfileSearchFragment_GeneratedInjector {
    void inject(ProfileSearchFragment profileSearchFragment);
}
