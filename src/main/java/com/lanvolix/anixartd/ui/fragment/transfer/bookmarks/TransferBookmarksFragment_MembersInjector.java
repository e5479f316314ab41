/*
 * Dagger members injector for TransferBookmarksFragment. Its injectMembers is empty and sets
 * nothing.
 */
package com.lanvolix.anixartd.ui.fragment.transfer.bookmarks;

import dagger.MembersInjector;

public final class TransferBookmarksFragment_MembersInjector implements MembersInjector<TransferBookmarksFragment> {
    @Override
    public void injectMembers(TransferBookmarksFragment instance) {
    }
}
