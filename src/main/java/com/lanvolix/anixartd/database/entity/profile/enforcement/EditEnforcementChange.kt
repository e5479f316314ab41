/*
 * Records one field change inside an edit enforcement, with the subclass chosen by the type
 * property. A type name that is missing or not listed falls back to Unknown instead of failing.
 * reversedOrNull returns the opposite change for the two boolean flags and null for Unknown.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = EditEnforcementChange.Unknown::class
)
sealed class EditEnforcementChange(
) : Serializable {
    /**
     * Unknown inherits this default and so has no reverse.
     */
    open fun reversedOrNull(): EditEnforcementChange? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonTypeName("unknown")
    class Unknown(
    ) : EditEnforcementChange()

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonTypeName("is_deleted")
    class IsDeleted(
    ) : EditEnforcementChange() {
        var newValue: Boolean = false
            @JsonProperty("new_value")
            get() = field

        /**
         * Builds a new object instead of changing this one: for example, a new_value of true
         * yields a fresh IsDeleted whose value is false.
         */
        override fun reversedOrNull(): EditEnforcementChange? {
            return IsDeleted().also { it.newValue = !newValue }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonTypeName("is_spoiler")
    class CommentIsSpoiler(
    ) : EditEnforcementChange() {
        var newValue: Boolean = false
            @JsonProperty("new_value")
            get() = field

        override fun reversedOrNull(): EditEnforcementChange? {
            return CommentIsSpoiler().also { it.newValue = !newValue }
        }
    }
}
