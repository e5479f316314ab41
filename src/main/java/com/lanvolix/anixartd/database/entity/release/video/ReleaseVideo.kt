/*
 * Serializable, Jackson-mapped video entry for a release, referencing its Release, a category, a
 * Profile and a hosting, plus favourite count and flag, a timestamp and title, image and link
 * strings. The class is open so ReleaseVideoRequest can extend it. @JsonIdentityInfo writes a
 * video shared by several parents once and refers to it by integer id after that.
 */
package com.lanvolix.anixartd.database.entity.release.video

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release

@JsonIdentityInfo(
    generator = ObjectIdGenerators.IntSequenceGenerator::class,
    property = "@id"
)
@JsonIgnoreProperties(ignoreUnknown = true)
open class ReleaseVideo : java.io.Serializable {

    var id: Long = 0

    var release: Release? = null


    var delete: Boolean = false

    @get:JsonProperty("favorites_count")
    var favoriteCount: Int = 0


    @get:JsonProperty("is_favorite")
    var isFavorite: Boolean = false


    var category: ReleaseVideoCategory? = null


    var profile: Profile? = null


    var hosting: ReleaseVideoHosting? = null

    var timestamp: Long = 0


    /**
     * This is the only nullable string; image, url and playerUrl default to empty strings.
     */
    var title: String? = null

    var image: String = ""
    var url: String = ""

    @get:JsonProperty("player_url")
    var playerUrl: String = ""
}
