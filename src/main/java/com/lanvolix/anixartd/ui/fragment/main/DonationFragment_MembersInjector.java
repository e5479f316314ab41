/*
 * Dagger members injector for DonationFragment; its injectMembers call leaves the given instance
 * unchanged.
 */
package com.lanvolix.anixartd.ui.fragment.main;

import dagger.MembersInjector;

public final class DonationFragment_MembersInjector implements MembersInjector<DonationFragment> {
    @Override
    public void injectMembers(DonationFragment instance) {
        // Nothing to inject.
    }
}
