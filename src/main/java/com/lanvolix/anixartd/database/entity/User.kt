/*
 * A serializable user whose identity is only its id: equals ignores name and avatar, and hashCode
 * XORs the id's high and low 32 bits, so id 0x100000001 hashes to 0.
 */
package com.lanvolix.anixartd.database.entity

import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

class User : Identifiable<Long>, Serializable {

    override var id: Long = 0
    var name: String = ""
    var avatar: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }
}
