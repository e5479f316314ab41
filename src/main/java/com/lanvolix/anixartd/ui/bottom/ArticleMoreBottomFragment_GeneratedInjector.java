/*
 * Declares the method a generated component uses to inject an ArticleMoreBottomFragment.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface ArticleMoreBottomFragment_GeneratedInjector {
  void inject(ArticleMoreBottomFragment articleMoreBottomFragment);
}
