/*
 * Holds a reduced channel view with identity, texts, images, blog link, comment and deletion
 * flags, and permission. Jackson skips unknown incoming keys and fills the object through the
 * empty constructor.
 */
package com.lanvolix.anixartd.database.entity.channel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ChannelCompact : Serializable {
    var title: String? = ""
    var description: String? = ""
    var id: Long = 0
    var cover: String? = null
    var avatar: String? = null

    @get:JsonProperty("is_blog")
    var isBlog: Boolean = false

    @get:JsonProperty("is_commenting_enabled")
    var isCommentingEnabled: Boolean = false

    @get:JsonProperty("is_deleted")
    var isDeleted:Boolean = false

    @get:JsonProperty("blog_profile_id")
    var blogProfileId: Long? = null

    var permission: Int = 0

    constructor()

    constructor(id: Long, title: String?, description: String?, cover: String?, avatar: String?, isBlog: Boolean, isCommentingEnabled: Boolean, isDeleted: Boolean, blogProfileId: Long?, permission: Int) {
        this.id = id
        this.title = title
        this.description = description
        this.cover = cover
        this.avatar = avatar
        this.isBlog = isBlog
        this.isCommentingEnabled = isCommentingEnabled
        this.isDeleted = isDeleted
        this.blogProfileId = blogProfileId
        this.permission = permission
    }
}
