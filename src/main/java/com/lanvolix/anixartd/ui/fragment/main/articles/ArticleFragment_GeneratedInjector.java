/*
 * Declares the hook through which Hilt injects dependencies into ArticleFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
