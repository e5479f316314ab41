package stubs.server

import androidx.preference.PreferenceManager
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.network.api.AuthApi
import com.lanvolix.anixartd.network.api.ConfigApi
import com.lanvolix.anixartd.network.api.ProfileDeletionApi
import com.lanvolix.anixartd.network.api.ProfileApi
import com.lanvolix.anixartd.network.api.ProfileListApi
import com.lanvolix.anixartd.network.api.ReleaseCommentApi
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.api.TransferApi
import com.lanvolix.anixartd.network.request.transfer.TransferBookmarksRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protection.strings.decoder.StringDecoder
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * The app's own API interfaces, through the app's own Retrofit client (its Hilt singleton, pointed at
 * the stand-in server by the base-URL preference as the start command points it), against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private val server = StandInServer.start(0, null)
    private val client = OkHttpClient()
    private val retrofit: Retrofit by lazy {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(StringDecoder.decode(-24135528932918L), server.baseUrl()).commit()
        val singleton = App.instance.generatedComponent()
        @Suppress("UNCHECKED_CAST")
        (singleton.javaClass.getField("retrofitProvider").apply { isAccessible = true }.get(singleton) as Provider<Retrofit>).get()
    }

    @After
    fun stop() = server.stop()

    /** A session of a seeded account, through the app's own sign-in call. */
    private fun session(login: String, password: String): String =
        retrofit.create(AuthApi::class.java).signIn(login, password).blockingFirst().profileToken!!.token

    @Test
    fun signUpSignInBookmarkCommentAndProfileRoundTrip() {
        val auth = retrofit.create(AuthApi::class.java)
        val signUp = auth.signUp("carol", "carol@example.org", "carol-pass").blockingFirst()
        val code = server.store.mailbox.getValue("carol@example.org").last()
        assertEquals(7, auth.verify("carol", "carol@example.org", "carol-pass", null, null, null, null, signUp.hash!!, "x$code").blockingFirst().code)
        val verified = auth.verify("carol", "carol@example.org", "carol-pass", null, null, null, null, signUp.hash!!, code).blockingFirst()
        assertEquals(3, auth.signIn("carol", "wrong").blockingFirst().code)
        val signedIn = auth.signIn("carol", "carol-pass").blockingFirst()
        val id = signedIn.profile!!.id
        assertEquals(verified.profile!!.id, id)
        val token = signedIn.profileToken!!.token

        assertEquals(0, retrofit.create(ProfileListApi::class.java).add(1, 3L, token).blockingFirst().code)
        val comments = retrofit.create(ReleaseCommentApi::class.java)
        assertEquals(0, comments.add(3L, CommentAddRequest(message = "Seen it twice", spoiler = false), token).blockingFirst().code)
        assertEquals(listOf("Seen it twice"), comments.comments(3L, 0, 0, token).blockingFirst().content.map { it.message })
        val profile = retrofit.create(ProfileApi::class.java).profile(id, token).blockingFirst().profile!!
        assertEquals("carol" to 1, profile.login to profile.watchingCount)
        assertEquals(1, profile.commentCount)
    }

    @Test
    fun startUpUrlCheckPointsAtTheServer() {
        val urls = retrofit.create(ConfigApi::class.java).urls(26101718, false, "").blockingGet().result!!
        assertEquals(listOf(server.baseUrl()), urls.apiUrls.toList())
        val probe = client.newCall(Request.Builder().url(urls.apiUrls.first()).head().build()).execute()
        assertEquals(200, probe.code)
    }

    @Test
    fun signedInCallsChangeWhatLaterRepliesShow() {
        val token = session("alice", "alice-pass")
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
