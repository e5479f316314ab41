package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

class ArticleMutationByIdEvent(val articleId: Long, val mutation: ArticleMutation)
