/*
 * Wraps one non-null source string immutably; its instances compare by identity.
 */
package com.lanvolix.anixartd.utils

class OnGlobalSearchBySource(
    val source: String
)
