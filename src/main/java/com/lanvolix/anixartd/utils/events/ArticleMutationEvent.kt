package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

class ArticleMutationEvent(val id: Long, val articleId: Long, val mutation: ArticleMutation)
