/*
 * Each test opens the database through RoomModule's generated provider and takes DAOs from the
 * matching providers. It writes rows, then reads them back through DAO queries or through raw SQL
 * via rows, which returns every column as text, so expected values are written as strings. The
 * first test expects no stored user at its start, so tests rely on starting from an empty
 * database. The last test closes and reopens the database to show that rows live in storage, not
 * in one open instance.
 */
package com.lanvolix.anixartd.database

import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideChannelLastSeenDao$app_releaseFactory`
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideDataManager$app_releaseFactory`
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideEpisodeDao$app_releaseFactory`
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideLastWatchedEpisodeDao$app_releaseFactory`
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideSearchDao$app_releaseFactory`
import com.lanvolix.anixartd.dagger.module.`RoomModule_ProvideUserDao$app_releaseFactory`
import com.lanvolix.anixartd.database.dao.CustomFilterDao_Impl
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao_Impl
import com.lanvolix.anixartd.database.dao.UserDao_Impl
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.Search
import com.lanvolix.anixartd.database.entity.User
import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.LastWatchedEpisode
import com.lanvolix.anixartd.utils.Converter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's DAOs on the database that RoomModule builds, written and read back, also after a reopen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataManagerTest {

    /**
     * Each call builds a new instance, which the last test uses to reopen after closing.
     */
    private fun open() = `RoomModule_ProvideDataManager$app_releaseFactory`.provideDataManager(RuntimeEnvironment.getApplication())

    /** The rows of a query, each as its columns' text. */
    private fun rows(db: DataManager, sql: String): List<List<String?>> = db.query(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    @Test
    fun userIsStoredAndRenamed() {
        val dao = `RoomModule_ProvideUserDao$app_releaseFactory`.provideUserDao(open())
        assertNull(dao.userName)
        dao.setUser(User().apply { name = "neo"; avatar = "https://s.test/neo.jpg" })
        assertEquals("https://s.test/neo.jpg", dao.userAvatar)
        // currentUser returns the stored row; it is renamed and written back through
        // UserDao_Impl's generated update adapter, which matches the row by its primary key.
        val user = dao.currentUser.apply { name = "trinity" }
        (dao as UserDao_Impl).updateAdapter.handle(user)
        assertEquals("trinity", dao.userName)
    }

    @Test
    fun episodesAreFoundByPositionReleaseAndSource() {
        val dao = `RoomModule_ProvideEpisodeDao$app_releaseFactory`.provideEpisodeDao(open())
        // Both episodes share release 7 and position 3 and differ only by source, 2 against 5. The
        // asserts below therefore show that updates and lookups are narrowed by source.
        dao.insert(Episode().apply { releaseId = 7; sourceId = 2; position = 3; name = "Ep 3" })
        dao.insert(Episode().apply { releaseId = 7; sourceId = 5; position = 3 })
        // After the value, updateWatched and updatePlaybackPosition take release then source,
        // while findEpisode takes position, release, source.
        dao.updateWatched(true, 7, 2)
        dao.updatePlaybackPosition(95, 7, 2)
        val episode = dao.findEpisode(3, 7, 2)!!
        assertTrue(episode.isWatched)
        assertEquals(95L, episode.playbackPosition)
        assertEquals("Ep 3", episode.name)
        // The source-5 episode stays unwatched, so the updates touched only source 2.
        assertFalse(dao.findEpisode(3, 7, 5)!!.isWatched)
        // update writes the whole entity back, resetting watched and position together.
        dao.update(episode.apply { isWatched = false; playbackPosition = 0 })
        assertFalse(dao.findEpisode(3, 7, 2)!!.isWatched)
        // episodeExists takes release, source, position, a different order from findEpisode.
        assertTrue(dao.episodeExists(7, 5, 3))
        assertFalse(dao.episodeExists(7, 5, 4))
        assertNull(dao.findEpisode(4, 7, 2))
    }

    @Test
    fun channelLastSeenKeepsOneRowPerChannel() {
        val db = open()
        val dao = `RoomModule_ProvideChannelLastSeenDao$app_releaseFactory`.provideChannelLastSeenDao(db)
        dao.insert(ChannelLastSeen(4, 100))
        // A second insert for channel 4 replaces the first, so only 250 is read back, next to
        // channel 9's row.
        dao.insert(ChannelLastSeen(4, 250))
        dao.insert(ChannelLastSeen(9, 30))
        assertEquals(listOf(listOf("4", "250"), listOf("9", "30")), rows(db, "SELECT * FROM ChannelLastSeen ORDER BY channelId"))
    }

    @Test
    fun searchHistoryLastWatchedAndCustomFilterSurviveReopen() {
        var db = open()
        val searches = `RoomModule_ProvideSearchDao$app_releaseFactory`.provideSearchDao(db)
        searches.insert(Search().apply { query = "naruto" })
        // naruto is inserted before bleach. The expected order after reopen, bleach first, fits
        // both newest-first and alphabetical order, so the test does not tell them apart.
        searches.insert(Search().apply { query = "bleach" })
        val lastWatched = `RoomModule_ProvideLastWatchedEpisodeDao$app_releaseFactory`.provideLastWatchedEpisodeDao(db) as LastWatchedEpisodeDao_Impl
        lastWatched.insertionAdapter.insert(LastWatchedEpisode().apply { releaseId = 7; episodeId = 1 })
        // Both rows are for release 7 and only this second one is read back, so the later insert
        // replaced the earlier one.
        lastWatched.insertionAdapter.insert(LastWatchedEpisode().apply { releaseId = 7; typeId = 3; sourceId = 2; episodeId = 12; timestamp = 60 })
        // The filter DAO is built directly on the generated database class and written through its
        // insertion adapter.
        val filters = CustomFilterDao_Impl(db as DataManager_Impl)
        filters.__insertionAdapterOfCustomFilter.insert(CustomFilter().apply {
            selectedStatusId = 2; selectedStudio = "MAPPA"; selectedGenres = listOf("drama", "comedy"); genresMatchingMode = 1
        })
        // Closing before reopening means the reads below come from a new instance, so only
        // persisted rows are seen.
        db.close()

        db = open()
        assertEquals(listOf("bleach", "naruto"), `RoomModule_ProvideSearchDao$app_releaseFactory`.provideSearchDao(db).getAll().map { it.query })
        assertEquals(listOf(listOf("7", "3", "2", "12", "60")), rows(db, "SELECT releaseId, typeId, sourceId, episodeId, timestamp FROM LastWatchedEpisode"))
        val filter = rows(db, "SELECT selectedCategoryId, selectedStatusId, selectedStudio, genresMatchingMode, selectedGenres FROM CustomFilter").single()
        // selectedCategoryId was never set and reads back as null.
        assertEquals(listOf(null, "2", "MAPPA", "1"), filter.take(4))
        // Genres are stored as one JSON text column and parsed back in their original order.
        assertEquals(listOf("drama", "comedy"), Converter.fromJsonList(filter[4]))
        `RoomModule_ProvideSearchDao$app_releaseFactory`.provideSearchDao(db).deleteAll()
        // List equality compares elements only, so an empty list of any element type matches after
        // deleteAll.
        assertEquals(emptyList<Search>(), `RoomModule_ProvideSearchDao$app_releaseFactory`.provideSearchDao(db).getAll())
    }
}
