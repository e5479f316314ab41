package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

class ArticleMutationEvent2(val articleId: Long, val mutation: ArticleMutation) {
    val id: Long get() = articleId
}
