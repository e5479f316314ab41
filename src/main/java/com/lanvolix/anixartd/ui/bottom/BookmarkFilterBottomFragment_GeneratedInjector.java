/*
 * Empty marker interface: implementing it adds no injection method.
 */
package com.lanvolix.anixartd.ui.bottom;

public interface BookmarkFilterBottomFragment_GeneratedInjector {
}
