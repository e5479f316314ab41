/*
 * Holds one non-null String title that is fixed at construction.
 */
package com.lanvolix.anixartd.utils.events

class TitleEvent(val title: String)
