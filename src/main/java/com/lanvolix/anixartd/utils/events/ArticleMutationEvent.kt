/*
 * Open, so subclasses may extend it; pairs two ids with an ArticleMutation.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

open class ArticleMutationEvent(val id: Long, val articleId: Long, val mutation: ArticleMutation)
