/*
 * Event carrying an enabled flag plus Long position and total.
 */
package com.lanvolix.anixartd.utils.events

class ProgressEvent(
    val enabled: Boolean,
    val position: Long,
    val total: Long
)
