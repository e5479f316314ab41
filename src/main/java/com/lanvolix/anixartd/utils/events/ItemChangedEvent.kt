package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.comment.Comment

/** An edited comment: the same event as CommentEvent with flag false, which the comment screens receive. */
typealias ItemChangedEvent = CommentEvent<Comment<*>>
