/*
 * Declares nothing inside, so instances hold no data whatsoever.
 */
package com.lanvolix.anixartd.utils.events

class OnGoogleBind
