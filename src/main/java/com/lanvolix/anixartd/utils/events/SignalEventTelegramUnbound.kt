/*
 * Empty marker class with no account details.
 */
package com.lanvolix.anixartd.utils.events

class SignalEventTelegramUnbound
