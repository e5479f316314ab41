/*
 * Notification carrying an article summary, with identity resting on the notification id alone.
 */
package com.lanvolix.anixartd.database.entity.notification.article

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.article.ArticleCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileNotification

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileArticleNotification : ProfileNotification() {
    var article: ArticleCompact? = null

    /**
     * Only the id is compared, and the runtime classes must match exactly; the article plays no
     * part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ProfileNotification

        return id == that.id
    }

    /**
     * Folds the 64-bit id's halves together with xor, which agrees with equals because that
     * compares only the id.
     */
    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }
}
