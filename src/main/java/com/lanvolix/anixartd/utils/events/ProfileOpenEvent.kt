/*
 * Carries an untyped value that defaults to null when omitted.
 */
package com.lanvolix.anixartd.utils.events

class ProfileOpenEvent(val value: Any? = null)
