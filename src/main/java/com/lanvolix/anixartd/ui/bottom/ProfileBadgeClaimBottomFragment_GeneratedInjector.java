/*
 * Declares the injection entry point for the badge-claim fragment's fields.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface ProfileBadgeClaimBottomFragment_GeneratedInjector {
    void inject(ProfileBadgeClaimBottomFragment profileBadgeClaimBottomFragment);
}
