/*
 * Declares the single injection method the Hilt component provides for the suggestions fragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.suggestions;

public interface ArticleSuggestionsFragment_GeneratedInjector {
  void injectSuggestions(ArticleSuggestionsFragment fragment);
}
