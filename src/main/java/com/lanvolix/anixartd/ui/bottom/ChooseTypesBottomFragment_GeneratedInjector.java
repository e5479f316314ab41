/*
 * Empty marker interface with no injection method to call.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface ChooseTypesBottomFragment_GeneratedInjector {
}
