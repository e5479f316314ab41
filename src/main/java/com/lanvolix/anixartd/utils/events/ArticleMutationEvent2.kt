package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

/** One article's mutation: an ArticleMutationEvent keyed by the article, so the feeds that follow that type get it too. */
class ArticleMutationEvent2(articleId: Long, mutation: ArticleMutation) : ArticleMutationEvent(articleId, articleId, mutation)
