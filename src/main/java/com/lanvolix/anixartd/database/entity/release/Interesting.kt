/*
 * Jackson-mapped, serializable bean holding an id, title, description, image, an integer type, an
 * action string and a hidden flag. Unknown JSON keys are skipped on read.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.util.Identifiable

@JsonIdentityInfo(
    generator = ObjectIdGenerators.IntSequenceGenerator::class,
    property = "@id"
)
@JsonIgnoreProperties(ignoreUnknown = true)
class Interesting : Identifiable<Long>, java.io.Serializable {

    override var id: Long = 0

    var title: String = ""
    var description: String = ""
    var image: String = ""
    var type: Int = 0
    var action: String = ""
    var isHidden: Boolean = false


    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one. All
     * seven properties must also match, and the check stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Interesting

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (type != other.type) return false
        if (action != other.action) return false
        if (isHidden != other.isHidden) return false

        return true
    }

    /**
     * Uses only id, which keeps it consistent with equals; changing id while the object sits in a
     * hash set or map strands it in the old bucket.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
