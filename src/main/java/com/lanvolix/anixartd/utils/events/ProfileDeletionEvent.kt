/*
 * A requested flag plus two Long values, requestedAt and deleteAt.
 */
package com.lanvolix.anixartd.utils.events

class ProfileDeletionEvent(val isRequested: Boolean, val requestedAt: Long, val deleteAt: Long)
