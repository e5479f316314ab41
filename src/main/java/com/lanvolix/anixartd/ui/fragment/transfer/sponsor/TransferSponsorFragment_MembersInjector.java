/*
 * Dagger members injector for TransferSponsorFragment whose injectMembers does nothing.
 */
package com.lanvolix.anixartd.ui.fragment.transfer.sponsor;

import dagger.MembersInjector;

public final class TransferSponsorFragment_MembersInjector implements MembersInjector<TransferSponsorFragment> {
    @Override
    public void injectMembers(TransferSponsorFragment instance) {
    }
}
