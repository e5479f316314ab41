/*
 * Empty marker class; no credentials or settings are carried.
 */
package com.lanvolix.anixartd.utils.events

class TelegramLoginRequestedEvent
