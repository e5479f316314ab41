/*
 * Has no fields, so an instance conveys nothing beyond its class.
 */
package com.lanvolix.anixartd.utils.events

class SignalEventA
