/*
 * Root of the enforcement hierarchy that Jackson reads from JSON. The type property names the
 * concrete subclass from the subtype list, and a missing or unlisted name yields
 * UnknownEnforcement. Each subclass sets its target and entity type tags through the constructor,
 * not from JSON. The shared mutable fields hold the record's id, revocation state, reason,
 * timestamps and appeal progress. Jackson fills these through their setters after calling the
 * no-argument constructor.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(name = "profile_ban", value = ProfileBanEnforcement::class),
    JsonSubTypes.Type(name = "channel_suspension", value = ChannelSuspensionEnforcementDto::class),
    JsonSubTypes.Type(name = "channel_mute", value = ChannelMuteEnforcement::class),
    JsonSubTypes.Type(name = "collection_edit", value = CollectionEditEnforcement::class),
    JsonSubTypes.Type(name = "article_edit", value = ArticleEditEnforcement::class),
    JsonSubTypes.Type(name = "release_comment_edit", value = ReleaseCommentEditEnforcement::class),
    JsonSubTypes.Type(name = "collection_comment_edit", value = CollectionCommentEditEnforcement::class),
    JsonSubTypes.Type(name = "article_comment_edit", value = ArticleCommentEditEnforcement::class),
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = UnknownEnforcement::class
)
sealed class ProfileEnforcement(
    @JsonIgnore
    val targetEntityType: TargetEntityType = TargetEntityType.UNKNOWN,
    @JsonIgnore
    val entityType: EntityType = EntityType.UNKNOWN
) : Serializable {
    enum class TargetEntityType { @JsonEnumDefaultValue UNKNOWN, PROFILE, CHANNEL }
    enum class EntityType { @JsonEnumDefaultValue UNKNOWN, PROFILE, COLLECTION, CHANNEL, ARTICLE, ARTICLE_COMMENT, RELEASE_COMMENT, COLLECTION_COMMENT }
    enum class AppealStatus { @JsonEnumDefaultValue UNKNOWN, NOT_SUBMITTED, SUBMITTED, ACCEPTED, REJECTED }

    enum class AppealType { @JsonEnumDefaultValue UNKNOWN, NOT_AVAILABLE, MESSAGE, ADJUSTMENT }

    var id: Long = 0
        @JsonProperty("id")
        get() = field

    var isRevoked: Boolean = false
        @JsonProperty("is_revoked")
        get() = field

    var reason: String? = null
        @JsonProperty("reason")
        get() = field

    var creationTimestamp: Long = 0
        @JsonProperty("creation_timestamp")
        get() = field

    /**
     * Nullable, unlike creationTimestamp, and nothing here ties it to isRevoked, so the two are
     * set independently.
     */
    var revocationTimestamp: Long? = null
        @JsonProperty("revocation_timestamp")
        get() = field

    /**
     * The defaults here and on appealStatus are not the enums' UNKNOWN: when the JSON has no
     * appeal fields, the record reads as NOT_AVAILABLE and NOT_SUBMITTED.
     */
    var appealType: AppealType = AppealType.NOT_AVAILABLE
        @JsonProperty("appeal_type")
        get() = field

    var appealStatus: AppealStatus = AppealStatus.NOT_SUBMITTED
        @JsonProperty("appeal_status")
        get() = field

    /**
     * Null when the JSON omits it, like the other appeal timestamps below.
     */
    var appealExpiresTimestamp: Long? = null
        @JsonProperty("appeal_expires_timestamp")
        get() = field

    // Время подачи апелляции
    var appealSubmitTimestamp: Long? = null
        @JsonProperty("appeal_submit_timestamp")
        get() = field

    // Время рассмотрения апелляции
    var appealProcessTimestamp: Long? = null
        @JsonProperty("appeal_process_timestamp")
        get() = field

    // Сообщение с ответом на апелляцию
    var appealProcessMessage: String? = null
        @JsonProperty("appeal_process_message")
        get() = field
}
