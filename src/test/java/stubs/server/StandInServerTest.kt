package stubs.server

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.network.api.ConfigApi
import com.lanvolix.anixartd.network.api.ProfileDeletionApi
import com.lanvolix.anixartd.network.api.ProfileListApi
import com.lanvolix.anixartd.network.api.TransferApi
import com.lanvolix.anixartd.network.request.transfer.TransferBookmarksRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The app's own API interfaces, through a Retrofit client built as the app builds it, against the
 * stand-in server.
 */
class StandInServerTest {
    private val server = StandInServer.start(0, null)
    private val client = OkHttpClient()
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(client)
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @After
    fun stop() = server.stop()

    /** A session of a seeded account; AuthApi, which signs in, is not in the build yet. */
    private fun session(profileId: Long): String = "session-$profileId".also { server.store.sessions[it] = profileId }

    @Test
    fun startUpUrlCheckPointsAtTheServer() {
        val urls = retrofit.create(ConfigApi::class.java).urls(26101718, false, "").blockingGet().result!!
        assertEquals(listOf(server.baseUrl()), urls.apiUrls.toList())
        val probe = client.newCall(Request.Builder().url(urls.apiUrls.first()).head().build()).execute()
        assertEquals(200, probe.code)
    }

    @Test
    fun signedInCallsChangeWhatLaterRepliesShow() {
        val token = session(1L)
        val transfer = retrofit.create(TransferApi::class.java)
        assertEquals(401, transfer.status("not-a-session").blockingFirst().code)
        assertFalse(transfer.status(token).blockingFirst().isBookmarksTransferred)
        val bookmarks = TransferBookmarksRequest(favorites = listOf(3L), watching = listOf(4L), plans = emptyList(),
            completed = emptyList(), dropped = emptyList(), holdOn = emptyList())
        assertEquals(0, transfer.bookmarks(bookmarks, token).blockingFirst().code)
        assertTrue(transfer.status(token).blockingFirst().isBookmarksTransferred)
        assertEquals(2, transfer.bookmarks(bookmarks, token).blockingFirst().code)

        val lists = retrofit.create(ProfileListApi::class.java)
        assertEquals(3, lists.add(9, 3L, token).blockingFirst().code)
        assertEquals(0, lists.delete(1, 4L, token).blockingFirst().code)
        assertEquals(2, lists.delete(1, 4L, token).blockingFirst().code)

        val deletion = retrofit.create(ProfileDeletionApi::class.java)
        assertEquals(3, deletion.status(token).blockingFirst().code)
        assertEquals(2, deletion.request(token, "wrong-password").blockingFirst().code)
        val requested = deletion.request(token, "alice-pass").blockingFirst()
        assertEquals(requested.deleteAt, deletion.status(token).blockingFirst().deleteAt)
        assertEquals(0, deletion.cancel(token).blockingFirst().code)
        assertEquals(3, deletion.status(token).blockingFirst().code)
    }
}
