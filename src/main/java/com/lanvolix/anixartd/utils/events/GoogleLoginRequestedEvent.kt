/*
 * Empty marker class with no account or token data attached.
 */
package com.lanvolix.anixartd.utils.events

class GoogleLoginRequestedEvent
