package com.lanvolix.anixartd.database.dao

import com.lanvolix.anixartd.database.entity.Search

/**
 * The search history, newest first.
 */
interface SearchDao {
    fun getAll(): List<Search>

    fun insert(search: Search)

    fun deleteAll()
}
