/*
 * Holds one non-null url String, immutable after construction.
 */
package com.lanvolix.anixartd.utils.events

class OnDownloadImage(val url: String)
