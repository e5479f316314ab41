/*
 * Declares the one call that injects dependencies into a BookmarkTabsFragment.
 */
package com.lanvolix.anixartd.ui.fragment.main.bookmarks;

public interface BookmarkTabsFragment_GeneratedInjector {
    void injectBookmarkTabsFragment(BookmarkTabsFragment bookmarkTabsFragment);
}
