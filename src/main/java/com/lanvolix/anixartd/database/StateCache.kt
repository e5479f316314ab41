/*
 * Wraps a Book store so each value is saved with its runtime class name, and a read returns it
 * only when that name matches the requested class; mismatched or unreadable entries are deleted.
 * Until cacheBook is assigned, every call does nothing or returns null; once it is assigned, a
 * blank key throws.
 */
package com.lanvolix.anixartd.database

import com.lanvolix.anixartd.utils.paper.Book
import kotlin.reflect.KClass

object StateCache {

    lateinit var cacheBook: Book

    data class CacheEntry<T>(
        @JvmField val data: T,
        @JvmField val type: String // Store the type name
    )

    fun removeEntry(key: String) {
        if (!::cacheBook.isInitialized) return
        require(key.isNotBlank()) { "Cache key cannot be blank" }

        cacheBook.delete(key)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> readValue(key: String, type: KClass<*>): T? {
        if (!::cacheBook.isInitialized) return null
        require(key.isNotBlank()) { "Cache key cannot be blank" }

        return try {
            val entry = cacheBook.read<CacheEntry<T>>(key)
            if (entry != null) {
                // Exact Java class names are compared, so a value written as an ArrayList is found
                // only when read with ArrayList::class, not with List::class.
                if (entry.type == type.java.name) {
                    entry.data
                } else {
                    removeEntry(key)
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            removeEntry(key)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> writeValue(value: T, key: String) {
        if (!::cacheBook.isInitialized) return
        require(key.isNotBlank()) { "Cache key cannot be blank" }

        val entry = CacheEntry(value, value::class.java.name)
        cacheBook.write(key, entry)
    }
}
