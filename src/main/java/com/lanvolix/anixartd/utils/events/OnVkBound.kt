/*
 * Holds no state; code can tell it apart only by its class.
 */
package com.lanvolix.anixartd.utils.events

class OnVkBound
