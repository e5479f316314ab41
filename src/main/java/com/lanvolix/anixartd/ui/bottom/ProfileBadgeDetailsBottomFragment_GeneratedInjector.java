/*
 * Declares an injector type with no methods, used only as a cast target.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface ProfileBadgeDetailsBottomFragment_GeneratedInjector {
}
