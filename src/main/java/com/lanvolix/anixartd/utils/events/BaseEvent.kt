/*
 * It is abstract and has no members, so a subclass gains only this shared type from it.
 */
package com.lanvolix.anixartd.utils.events

abstract class BaseEvent
