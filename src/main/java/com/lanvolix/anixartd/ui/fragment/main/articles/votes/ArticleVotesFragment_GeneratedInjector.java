/*
 * Declares the single injection method the Hilt component provides for the votes fragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.votes;

public interface ArticleVotesFragment_GeneratedInjector {
  void injectVotes(ArticleVotesFragment fragment);
}
