/*
 * Declares the hook through which Hilt injects dependencies into ArticleEditorFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor;

public interface ArticleEditorFragment_GeneratedInjector {
  void injectArticleEditorFragment(ArticleEditorFragment articleEditorFragment);
}
