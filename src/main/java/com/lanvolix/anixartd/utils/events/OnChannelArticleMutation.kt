/*
 * Pairs a channel id with an ArticleMutation, both read-only.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ArticleMutation

class OnChannelArticleMutation(val channelId: Long, val mutation: ArticleMutation)
