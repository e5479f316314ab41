/*
 * Holds a badge award's text with an optional subtitle.
 */
package com.lanvolix.anixartd.utils.ui

class BadgeAwardText(val text: String, val subtitle: String?)
