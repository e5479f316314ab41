package com.lanvolix.anixartd.database.dao

import com.lanvolix.anixartd.database.entity.User

/**
 * The signed-in user, one row in the User table.
 */
interface UserDao {
    val currentUser: User
    val userName: String?
    val userAvatar: String?

    fun setUser(user: User)
}
