/*
 * Exposes an id and a writable comment count for entities that carry comments.
 */
package com.lanvolix.anixartd.database.entity.comment

interface Commentable {
    var id: Long
    var commentCount: Long
}
