/*
 * Declares the method a generated component uses to inject an ArticleRepostBottomFragment.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface ArticleRepostBottomFragment_GeneratedInjector {
  void inject(ArticleRepostBottomFragment articleRepostBottomFragment);
}
