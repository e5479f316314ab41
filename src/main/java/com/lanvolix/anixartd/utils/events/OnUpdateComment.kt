/*
 * Holds a comment of any Comment subtype T plus a Boolean notify flag.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.comment.Comment

class OnUpdateComment<T : Comment<*>>(val comment: T, val notify: Boolean)
