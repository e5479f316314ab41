/*
 * Memberless class whose instances carry no state at all.
 */
package com.lanvolix.anixartd.utils.events

class OnGoogleUnbind
