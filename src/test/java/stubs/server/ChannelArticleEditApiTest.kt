package stubs.server

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.network.api.ArticleSuggestionApi
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.request.articles.ArticleCreateEditRequest
import com.lanvolix.anixartd.network.request.articles.suggestions.ArticleSuggestionsFilterRequest
import com.lanvolix.anixartd.network.request.channels.ChannelCreateEditRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * CH5, CH6 and AR9: the requests that create, edit and delete a channel and suggest an article,
 * sent through the app's API interfaces and request classes as its Retrofit client sends them.
 */
class ChannelArticleEditApiTest {
    private val server = StandInServer.start(0, null)
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(OkHttpClient())
        .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
    private val channels = retrofit.create(ChannelApi::class.java)

    @After
    fun stop() = server.stop()

    private fun session(profileId: Long): String = "session-$profileId".also { server.store.sessions[it] = profileId }

    private fun channelRequest(title: String) = ChannelCreateEditRequest().apply {
        this.title = title
        description = "About anime"
        isArticleSuggestionEnabled = true
    }

    @Test
    fun createEditAndDeleteChannel() {
        val alice = session(1L)
        val created = channels.create(channelRequest("Alice reviews"), alice).blockingFirst()
        assertTrue(created.isSuccess)
        val channel = created.channel!!
        assertEquals("Alice reviews", channel.title)
        assertTrue(channel.isCreator && channel.isArticleSuggestionEnabled)

        assertEquals(2, channels.create(channelRequest(" "), alice).blockingFirst().code)
        assertEquals(7, channels.edit(channel.id, channelRequest("Taken over"), session(2L)).blockingFirst().code)
        assertEquals("Reviews", channels.edit(channel.id, channelRequest("Reviews"), alice).blockingFirst().channel!!.title)

        assertTrue(channels.delete(channel.id, alice).blockingFirst().isSuccess)
        assertEquals(2, channels.channel(channel.id, alice).blockingFirst().code)
    }

    @Test
    fun suggestArticleThenListAndDelete() {
        val bob = session(2L)
        val suggestions = retrofit.create(ArticleSuggestionApi::class.java)
        val empty = ArticlePayload.createEmpty().stringify()
        val payload = empty.replace(""""blocks":[]""", """"blocks":[{"id":"p1","type":"paragraph","data":{"text":"Add the movie"}}]""")
        val created = suggestions.create(1L, ArticleCreateEditRequest(null, payload, true), bob).blockingFirst()
        assertTrue(created.isSuccess)
        val id = created.article!!.id
        assertEquals(3, suggestions.create(1L, ArticleCreateEditRequest(null, empty, true), bob).blockingFirst().code)

        val listed = suggestions.articleSuggestions(0, ArticleSuggestionsFilterRequest(1L), bob).blockingFirst().content
        assertTrue(listed.any { it.id == id })
        assertTrue(suggestions.delete(id, bob).blockingFirst().isSuccess)
        assertFalse(suggestions.articleSuggestions(0, ArticleSuggestionsFilterRequest(1L), bob).blockingFirst()
            .content.any { it.id == id })
    }
}
