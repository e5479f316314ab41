/*
 * Lets the fragment component inject the fields of a given ArticleSearchFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.search;

public interface ArticleSearchFragment_GeneratedInjector {
    void inject(ArticleSearchFragment articleSearchFragment);
}
