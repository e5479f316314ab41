/*
 * Declares the single injection method the Hilt component provides for the reposts fragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.reposts;

public interface ArticleRepostsFragment_GeneratedInjector {
  void injectReposts(ArticleRepostsFragment fragment);
}
