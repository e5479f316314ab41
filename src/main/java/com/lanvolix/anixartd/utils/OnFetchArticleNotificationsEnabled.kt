/*
 * Immutable holder for a single Boolean; as a plain class, its instances compare by identity.
 */
package com.lanvolix.anixartd.utils

class OnFetchArticleNotificationsEnabled(
    val enabled: Boolean
)
