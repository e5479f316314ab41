/*
 * Holds the fields every profile notification shares and maps each JSON kind name to its subclass,
 * so one polymorphic read yields typed objects that Room can also store through the subclass
 * entities.
 */
package com.lanvolix.anixartd.database.entity.notification

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.lanvolix.anixartd.database.entity.notification.article.ProfileArticleCommentNotification
import com.lanvolix.anixartd.database.entity.notification.article.ProfileArticleNotification
import com.lanvolix.anixartd.database.entity.notification.article.ProfileMyArticleCommentNotification
import com.lanvolix.anixartd.database.entity.notification.collection.ProfileCollectionCommentNotification
import com.lanvolix.anixartd.database.entity.notification.collection.ProfileMyCollectionCommentNotification
import com.lanvolix.anixartd.database.entity.notification.episode.ProfileEpisodeNotification
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification
import com.lanvolix.anixartd.database.entity.notification.related.ProfileRelatedReleaseNotification
import com.lanvolix.anixartd.database.entity.notification.release.ProfileReleaseCommentNotification
import com.lanvolix.anixartd.database.entity.profile.Profile
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

/**
 * Base for the typed notifications; Room includes these inherited fields in each subclass entity.
 * The JSON "type" names the kind; kinds the app does not know become UnsupportedProfileNotification.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    defaultImpl = UnsupportedProfileNotification::class
)
/**
 * Each name must match the JSON "type" string exactly; an unlisted or misspelt value builds the
 * default UnsupportedProfileNotification instead of failing, e.g. "myCollection" yields
 * ProfileMyCollectionCommentNotification while "mycollection" falls back to the default.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = ProfileFriendNotification::class, name = "friend"),
    JsonSubTypes.Type(value = ProfileEpisodeNotification::class, name = "episode"),
    JsonSubTypes.Type(value = ProfileReleaseCommentNotification::class, name = "releaseComment"),
    JsonSubTypes.Type(value = ProfileCollectionCommentNotification::class, name = "collectionComment"),
    JsonSubTypes.Type(value = ProfileMyCollectionCommentNotification::class, name = "myCollection"),
    JsonSubTypes.Type(value = ProfileArticleNotification::class, name = "article"),
    JsonSubTypes.Type(value = ProfileArticleCommentNotification::class, name = "articleComment"),
    JsonSubTypes.Type(value = ProfileMyArticleCommentNotification::class, name = "myArticle"),
    JsonSubTypes.Type(value = ProfileRelatedReleaseNotification::class, name = "relatedRelease")
)
@Entity
open class ProfileNotification : Identifiable<Long>, Serializable {

    /**
     * Primary key, and the only value the subclasses shown here compare in equals and hashCode; it
     * stays 0 until JSON or code sets it.
     */
    @PrimaryKey
    override var id = 0L

    /**
     * Skipped by Room; lateinit, so it must be assigned before it is read, or the read throws.
     */
    @Ignore
    lateinit var profile: Profile

    /**
     * Defaults to 0 when the JSON leaves it out.
     */
    var timestamp = 0L

    /**
     * Read from the snake_case JSON key; false when the key is absent.
     */
    @JsonProperty("is_pushed")
    var isPushed = false

    /**
     * Read from "is_new"; false when the key is absent.
     */
    @JsonProperty("is_new")
    var isNew = false
}
