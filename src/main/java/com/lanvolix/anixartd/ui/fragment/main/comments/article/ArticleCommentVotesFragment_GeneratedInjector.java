package com.lanvolix.anixartd.ui.fragment.main.comments.article;

/**
 * Implemented by the generated component; the Hilt base casts its component to this type to inject
 * the votes fragment.
 */
public interface ArticleCommentVotesFragment_GeneratedInjector {
  void injectArticleCommentVotesFragment(ArticleCommentVotesFragment articleCommentVotesFragment);
}
