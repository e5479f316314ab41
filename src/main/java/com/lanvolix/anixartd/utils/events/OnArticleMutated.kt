package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

/**
 * The article is named by id only; the change itself travels in mutation.
 */
class OnArticleMutated(val articleId: Long, val mutation: ArticleMutation)
