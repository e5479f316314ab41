package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

/**
 * The article is named by id only; the change itself travels in mutation. An ArticleMutationEvent
 * keyed by the article, so the lists that follow that type get it too.
 */
class OnArticleMutated(articleId: Long, mutation: ArticleMutation) : ArticleMutationEvent(articleId, articleId, mutation)
