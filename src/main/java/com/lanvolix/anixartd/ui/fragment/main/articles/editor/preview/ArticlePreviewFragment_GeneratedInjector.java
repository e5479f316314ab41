/*
 * Declares the hook through which Hilt injects dependencies into ArticlePreviewFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor.preview;

public interface ArticlePreviewFragment_GeneratedInjector {
  void injectArticlePreviewFragment(ArticlePreviewFragment articlePreviewFragment);
}
