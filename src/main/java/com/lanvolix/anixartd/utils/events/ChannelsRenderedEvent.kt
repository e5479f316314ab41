/*
 * Carries one Boolean, rendered, fixed when the object is built.
 */
package com.lanvolix.anixartd.utils.events

class ChannelsRenderedEvent(val rendered: Boolean)
