/*
 * The compact release comment reads its embeddable id and title from a ReleaseCompact; unlike the
 * full form, the title stays nullable and is passed through unchanged.
 */
package com.lanvolix.anixartd.database.entity.comment.release

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.CommentCompact
import com.lanvolix.anixartd.database.entity.release.ReleaseCompact

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseCommentCompact : CommentCompact() {
    lateinit var release: ReleaseCompact

    override val embeddableId: Long
        @JsonIgnore get() = release.id

    override val embeddableTitle: String?
        @JsonIgnore get() = release.titleRu
}
