/*
 * Pairs a comment of any Comment subtype, kept as its exact type T, with a Boolean flag.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.comment.Comment

class CommentEvent<T : Comment<*>>(val comment: T, val flag: Boolean)
