/*
 * Carries one read-only Boolean, and two instances with equal flags are still not equal.
 */
package com.lanvolix.anixartd.utils

class OnFetchMyArticleCommentNotificationsEnabled(
    val enabled: Boolean
)
