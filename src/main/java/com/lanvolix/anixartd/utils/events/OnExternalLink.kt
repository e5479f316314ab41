/*
 * Holds a url, a nullable type defaulting to 2, and a null title.
 */
package com.lanvolix.anixartd.utils.events

class OnExternalLink(val url: String, val type: Int? = 2, val title: String? = null)
