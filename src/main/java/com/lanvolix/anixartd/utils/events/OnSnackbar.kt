/*
 * Holds one non-null message String, read-only after construction.
 */
package com.lanvolix.anixartd.utils.events

class OnSnackbar(val message: String)
