/*
 * Dagger members injector for TransferFragment. Its injectMembers performs no injection.
 */
package com.lanvolix.anixartd.ui.fragment.transfer;

import dagger.MembersInjector;

public final class TransferFragment_MembersInjector implements MembersInjector<TransferFragment> {
    @Override
    public void injectMembers(TransferFragment instance) {
    }
}
