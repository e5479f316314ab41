package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.comment.Comment

class ItemChangedEvent(val comment: Comment<*>, val notify: Boolean)
