package com.lanvolix.anixartd.ui.fragment.main.comments.article;

/**
 * Implemented by the generated component; the Hilt base casts its component to this type to inject
 * the replies fragment.
 */
public interface ArticleCommentRepliesFragment_GeneratedInjector {
  void injectArticleCommentRepliesFragment(ArticleCommentRepliesFragment articleCommentRepliesFragment);
}
