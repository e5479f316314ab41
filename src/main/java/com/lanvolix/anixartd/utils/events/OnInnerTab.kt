/*
 * Holds one tab String, read-only and non-null, nothing else.
 */
package com.lanvolix.anixartd.utils.events

class OnInnerTab(val tab: String)
