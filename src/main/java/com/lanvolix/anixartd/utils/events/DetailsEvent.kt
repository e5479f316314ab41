/*
 * Bundles one Long and five non-null Strings, all read-only, and none of them is checked or
 * converted.
 */
package com.lanvolix.anixartd.utils.events

class DetailsEvent(
    val number: Long,
    val title: String,
    val subtitle: String,
    val author: String,
    val link: String,
    val note: String
)
