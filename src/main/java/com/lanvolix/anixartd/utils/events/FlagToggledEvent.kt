/*
 * The Boolean is fixed at construction, and the class itself never flips or changes it.
 */
package com.lanvolix.anixartd.utils.events

class FlagToggledEvent(val value: Boolean)
