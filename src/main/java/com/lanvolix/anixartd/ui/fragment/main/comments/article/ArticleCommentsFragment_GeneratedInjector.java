package com.lanvolix.anixartd.ui.fragment.main.comments.article;

/**
 * Implemented by the generated component; the Hilt base casts its component to this type to inject
 * the comments fragment.
 */
public interface ArticleCommentsFragment_GeneratedInjector {
  void injectArticleCommentsFragment(ArticleCommentsFragment articleCommentsFragment);
}
