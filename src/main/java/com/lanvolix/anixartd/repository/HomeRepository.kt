/*
 * Serves the home screen's filtered release list and persists a single custom filter locally.
 * getFilter sends the request through FilterApi on the IO scheduler and delivers on the main
 * thread. The three local methods bypass the CustomFilterDao interface and use its concrete class,
 * reading and writing through its RoomDatabase. Each runs synchronously and asserts it is not
 * inside a suspending transaction. saveFilter calls clearFilter first, so loadFilter, which reads
 * only the first row, returns what was last saved.
 */
package com.lanvolix.anixartd.repository

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.dao.CustomFilterDao
import com.lanvolix.anixartd.database.dao.CustomFilterDao_Impl
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.network.api.FilterApi
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import com.lanvolix.anixartd.utils.Converter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class HomeRepository {
    lateinit var filterApi: FilterApi

    lateinit var prefs: Prefs

    lateinit var customFilterDao: CustomFilterDao

    fun getFilter(
        page: Int = 0,
        request: FilterRequest
    ): Observable<PageableResponse<Release>> {
        return filterApi.filter(page, request, true, prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun clearFilter() {
        // The cast exposes the database and the shared clear statement; it throws
        // ClassCastException if customFilterDao is any other implementation.
        val impl = customFilterDao as CustomFilterDao_Impl
        val database: RoomDatabase = impl.database
        database.assertNotSuspendingTransaction()
        val clearStatement: SharedSQLiteStatement = impl.clearStatement
        // The acquired statement is handed back in the finally block after the transaction ends,
        // so it is released even when the delete throws.
        val statement: SupportSQLiteStatement = clearStatement.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            // If this line is not reached, endTransaction rolls the delete back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            clearStatement.release(statement)
        }
    }

    fun loadFilter(): CustomFilter? {
        val impl = customFilterDao as CustomFilterDao_Impl
        // The query takes no bind arguments, hence 0; LIMIT 1 means at most one filter is read
        // even if the table holds several rows.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM CustomFilter LIMIT 1", 0)
        val database: RoomDatabase = impl.database
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query)
        var filter: CustomFilter? = null
        try {
            // Column indexes are resolved before the cursor moves; a missing column throws
            // IllegalArgumentException instead of returning null.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val categoryIdIndex = getColumnIndexOrThrow(cursor, "selectedCategoryId")
            val statusIdIndex = getColumnIndexOrThrow(cursor, "selectedStatusId")
            val startYearIndex = getColumnIndexOrThrow(cursor, "selectedStartYear")
            val endYearIndex = getColumnIndexOrThrow(cursor, "selectedEndYear")
            val studioIndex = getColumnIndexOrThrow(cursor, "selectedStudio")
            val sourceIndex = getColumnIndexOrThrow(cursor, "selectedSource")
            val episodesIndex = getColumnIndexOrThrow(cursor, "selectedEpisodes")
            val sortIndex = getColumnIndexOrThrow(cursor, "selectedSort")
            val countryIndex = getColumnIndexOrThrow(cursor, "selectedCountry")
            val seasonIndex = getColumnIndexOrThrow(cursor, "selectedSeason")
            val episodeDurationIndex = getColumnIndexOrThrow(cursor, "selectedEpisodeDuration")
            val genresIndex = getColumnIndexOrThrow(cursor, "selectedGenres")
            val exclusionsIndex = getColumnIndexOrThrow(cursor, "selectedProfileListExclusions")
            val typesIndex = getColumnIndexOrThrow(cursor, "selectedTypes")
            val ageRatingsIndex = getColumnIndexOrThrow(cursor, "selectedAgeRatings")
            val excludeModeIndex = getColumnIndexOrThrow(cursor, "isGenresExcludeModeEnabled")
            val matchingModeIndex = getColumnIndexOrThrow(cursor, "genresMatchingMode")
            // An empty table leaves filter null, which is what the method then returns.
            if (cursor.moveToFirst()) {
                val customFilter = CustomFilter()
                customFilter.id = cursor.getLong(idIndex)
                // Nullable numeric columns are checked with isNull first, because reading NULL
                // through getLong or getInt gives 0 instead of null.
                customFilter.selectedCategoryId =
                    if (cursor.isNull(categoryIdIndex)) null else cursor.getLong(categoryIdIndex)
                customFilter.selectedStatusId =
                    if (cursor.isNull(statusIdIndex)) null else cursor.getLong(statusIdIndex)
                customFilter.selectedStartYear =
                    if (cursor.isNull(startYearIndex)) null else cursor.getInt(startYearIndex)
                customFilter.selectedEndYear =
                    if (cursor.isNull(endYearIndex)) null else cursor.getInt(endYearIndex)
                // Text columns need no check, since getString gives null for a NULL value.
                customFilter.selectedStudio = cursor.getString(studioIndex)
                customFilter.selectedSource = cursor.getString(sourceIndex)
                customFilter.selectedEpisodes =
                    if (cursor.isNull(episodesIndex)) null else cursor.getInt(episodesIndex)
                customFilter.selectedSort =
                    if (cursor.isNull(sortIndex)) null else cursor.getInt(sortIndex)
                customFilter.selectedCountry = cursor.getString(countryIndex)
                customFilter.selectedSeason =
                    if (cursor.isNull(seasonIndex)) null else cursor.getInt(seasonIndex)
                customFilter.selectedEpisodeDuration =
                    if (cursor.isNull(episodeDurationIndex)) null else cursor.getInt(episodeDurationIndex)
                // List columns are stored as single strings and rebuilt with Converter.fromJsonList.
                customFilter.selectedGenres = Converter.fromJsonList(cursor.getString(genresIndex))
                customFilter.selectedProfileListExclusions = Converter.fromJsonList(cursor.getString(exclusionsIndex))
                customFilter.selectedTypes = Converter.fromJsonList(cursor.getString(typesIndex))
                customFilter.selectedAgeRatings = Converter.fromJsonList(cursor.getString(ageRatingsIndex))
                // Booleans are stored as integers: 0 reads as false, and any other value, such as
                // 1, reads as true.
                customFilter.isGenresExcludeModeEnabled = cursor.getInt(excludeModeIndex) != 0
                // Read without a null check, so a NULL here comes back as 0.
                customFilter.genresMatchingMode = cursor.getInt(matchingModeIndex)
                filter = customFilter
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when a column
            // lookup throws.
            cursor.close()
            query.release()
        }
        return filter
    }

    /** Keeps [filter] as the only stored custom filter. */
    fun saveFilter(filter: CustomFilter) {
        // The delete commits in its own transaction before the insert's transaction starts.
        clearFilter()
        val impl = customFilterDao as CustomFilterDao_Impl
        // runInTransaction commits the insert only if it returns without throwing.
        impl.database.runInTransaction(Runnable { impl.__insertionAdapterOfCustomFilter.insert(filter) })
    }
}
