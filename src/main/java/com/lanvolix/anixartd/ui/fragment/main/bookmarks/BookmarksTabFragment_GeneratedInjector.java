/*
 * Declares the one call that injects dependencies into a BookmarksTabFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.bookmarks;

public interface BookmarksTabFragment_GeneratedInjector {
    void injectBookmarksTabFragment(BookmarksTabFragment bookmarksTabFragment);
}
