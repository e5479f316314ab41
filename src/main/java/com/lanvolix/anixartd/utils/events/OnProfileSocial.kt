/*
 * Holds a single Long profileId, immutable once the object is built.
 */
package com.lanvolix.anixartd.utils.events

class OnProfileSocial(val profileId: Long)
