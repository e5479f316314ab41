/*
 * Marker event with no data, for signals needing no payload.
 */
package com.lanvolix.anixartd.utils.events

class EmptyEvent
