package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

class OnArticleMutation(val articleId: Long, val mutation: ArticleMutation)
