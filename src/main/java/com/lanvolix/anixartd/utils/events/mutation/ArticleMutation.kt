/*
 * Describes a partial update to an article, in which each null field means the article keeps its
 * current value. applyTo copies only the given values into the article in place and reports
 * whether anything differed. The repost and author each have an extra flag so that a mutation can
 * also clear them to null. Vote and comment counts are applied as deltas rather than set.
 */
package com.lanvolix.anixartd.utils.events.mutation

import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim

data class ArticleMutation(
    val payload: ArticlePayload? = null,
    val repostArticle: Article? = null,
    val isRepostArticleMutated: Boolean = false,
    val author: ProfileSlim? = null,
    val isAuthorMutated: Boolean = false,
    val vote: Int? = null,
    val voteCountIncrease: Int? = null,
    val commentCountIncrease: Int? = null,
    val isSigned: Boolean? = null,
    val isPinned: Boolean? = null,
    val isMuted: Boolean? = null,
    val isDeleted: Boolean? = null
) {
    /**
     * These flags read the nullable switches as intents; when isPinned is null there is no pin
     * change, so isPinning and isUnpinning are both false.
     */
    val isDeleting: Boolean get() = isDeleted == true
    val isMuting: Boolean get() = isMuted == true
    val isPinning: Boolean get() = isPinned == true
    val isUnpinning: Boolean get() = isPinned == false
    /**
     * @return Whether applying the mutation changed any field of the article
     */
    fun applyTo(article: Article, createPreview: Boolean): Boolean {
        var changed = false

        // A null repost is written only when isRepostArticleMutated is set, so a default mutation
        // never clears an existing repost; with the flag set and repostArticle null, the article
        // loses its repost.
        if ((repostArticle != null || isRepostArticleMutated) && article.repostArticle != repostArticle) {
            article.repostArticle = repostArticle
            changed = true
        }

        if (payload != null) {
            // The preview uses the article's repost as it stands after this mutation to decide
            // its repost form.
            val newPayload = if (createPreview) payload.createPreview(article.repostArticle != null) else payload
            if (article.payload != newPayload) {
                article.payload = newPayload
                changed = true
            }
        }

        if ((author != null || isAuthorMutated) && article.author != author) {
            article.author = author
            changed = true
        }

        if (vote != null && article.vote != vote) {
            article.vote = vote
            changed = true
        }

        // Deltas are added without any comparison, so even an increase of 0 reports a change; a
        // voteCount of 5 with an increase of -1 becomes 4.
        if (voteCountIncrease != null) {
            article.voteCount += voteCountIncrease
            changed = true
        }

        if (commentCountIncrease != null) {
            article.commentCount += commentCountIncrease
            changed = true
        }

        if (isSigned != null && article.isSigned != isSigned) {
            article.isSigned = isSigned
            changed = true
        }

        if (isPinned != null && article.isPinned != isPinned) {
            article.isPinned = isPinned
            changed = true
        }

        if (isMuted != null && article.isMuted != isMuted) {
            article.isMuted = isMuted
            changed = true
        }

        // This is the last step, so returning here still leaves every earlier field applied.
        if (isDeleted != null && article.isDeleted != isDeleted) {
            article.isDeleted = isDeleted
            return true
        }

        return changed
    }
}
