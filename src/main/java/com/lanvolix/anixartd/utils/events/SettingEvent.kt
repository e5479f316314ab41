/*
 * Carries a single Boolean value; which setting is not stated.
 */
package com.lanvolix.anixartd.utils.events

class SettingEvent(val value: Boolean)
