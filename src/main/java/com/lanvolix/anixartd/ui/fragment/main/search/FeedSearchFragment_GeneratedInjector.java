/*
 * Lets the fragment component inject the fields of a given FeedSearchFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface FeedSearchFragment_GeneratedInjector {
    void inject(FeedSearchFragment feedSearchFragment);
}
