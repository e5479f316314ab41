/*
 * Robolectric tests that drive the feed tabs through ChannelJobsHost. Each test starts a signed-in
 * host and changes server state through the Retrofit API interfaces. It then shows a tab fragment
 * and settles before reading the presenter's state or the views. The host sits in a lateinit field
 * that the @After hook stops, so every test must call start() before anything else. Rows are
 * looked up only among the RecyclerView's attached children, so some tests scroll to position 0
 * and settle again until the wanted row is laid out.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.network.api.ArticleApi
import com.lanvolix.anixartd.network.api.AuthApi
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.request.articles.ArticleCreateEditRequest
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelJobsHost
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment
import com.lanvolix.anixartd.ui.model.main.feed.carousel.FeedChannelsCarousel
import com.lanvolix.anixartd.utils.string.dpToPx
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-feed tab lists the articles of the channels the user subscribed to. */
@RunWith(RobolectricTestRunner::class)
class MyFeedJobTest {
    private lateinit var host: ChannelJobsHost

    /**
     * The host is stored in the field before it is returned, so stop() can reach it even when the
     * test fails right after.
     */
    private fun start() = ChannelJobsHost().also { host = it }

    @After
    fun stop() = host.stop()

    @Test
    fun myFeedShowsSubscribedChannels() {
        val host = start()
        // blockingFirst waits for the subscribe reply, so channel 1 is subscribed before the tab
        // loads its articles.
        host.api<ChannelApi>().subscribe(1L, host.token).blockingFirst()
        val tab = host.show(MyFeedTabFragment())
        // distinct() reduces the articles to one id per channel, so the check holds however many
        // articles channel 1 has; an article from any other channel would add a second id and fail
        // it.
        assertEquals(listOf(1L), tab.presenter.state.articles.map { it.channel.id }.distinct())
    }

    @Test
    fun aLikeOnALatestCardCountsAndLightsItsButtonUntilTappedAgain() {
        val host = start()
        val list = host.show(LatestFeedTabFragment()).binding.recyclerView
        // Looked up again on each call because the vote can rebind the list and replace the card's
        // view; it takes the first attached child that has a votePlus button.
        fun card() = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.votePlus) != null }
        fun likeAndShow(): Pair<String, Int> {
            card().findViewById<View>(R.id.votePlus).performClick()
            host.settle()
            // background.current takes the drawable now shown out of a container drawable; the
            // cast expects that drawable to be a plain colour.
            return card().findViewById<TextView>(R.id.votes).text.toString() to
                (card().findViewById<View>(R.id.votePlus).background.current as ColorDrawable).color
        }
        // The first tap takes the count from 0 to 1 with a green button; a second tap on the same
        // card takes it back to 0 with a light grey button.
        assertEquals("1" to list.context.getColor(R.color.green), likeAndShow())
        assertEquals("0" to list.context.getColor(R.color.light_grey), likeAndShow())
    }

    @Test
    fun aSubscribedChannelsNewArticleShowsItsDotInMyFeed() { // articles there when the strip first shows count as seen
        val host = start()
        host.api<ChannelApi>().subscribe(1L, host.token).blockingFirst()
        val tab = host.show(MyFeedTabFragment())
        // Finds the strip's title view for "Studio One news" and then the indicator in the same
        // parent; singleOrNull gives null while no such row is attached, or while more than one
        // is.
        fun dot() = tab.binding.recyclerView.allViews.filter { it.id == R.id.channelTitle && (it as TextView).text == "Studio One news" }
            .mapNotNull { (it.parent as View).findViewById<View>(R.id.newArticlesIndicator) }.singleOrNull()?.visibility
        // the strip shows after a chain of replies; a loaded machine may need more than one settle. When the
        // articles arrive before the strip, the strip is inserted above the first shown card: scroll up to it, as a reader does
        fun dotOnceShown(expected: Int): Int? {
            // Runs up to 20 rounds of scroll-to-top and settle, and returns as soon as the dot has
            // the expected visibility; otherwise it returns whatever the dot shows after the last
            // round.
            repeat(20) { if (dot() == expected) return expected; tab.binding.recyclerView.scrollToPosition(0); host.settle() }
            return dot()
        }
        assertEquals(View.GONE, dotOnceShown(View.GONE))
        // Posting needs the moderator account, so it signs in separately; the host's own token
        // stays the subscriber's.
        val moderator = host.api<AuthApi>().signIn("moderator", "mod-pass").blockingFirst().profileToken!!.token
        val text = """{"time":1,"version":"2.26.5","blocks":[{"id":"p1","type":"paragraph","data":{"text":"Episode 5 airs on Friday"}}]}"""
        host.api<ArticleApi>().create(1L, ArticleCreateEditRequest(payload = text, isSigned = false), moderator).blockingFirst()
        // refresh reloads the tab so the strip can pick up the new article.
        tab.refresh()
        assertEquals(View.VISIBLE, dotOnceShown(View.VISIBLE))
    }

    @Test
    fun theChannelStripIsPaddedAtItsSides() {
        val host = start()
        host.api<ChannelApi>().subscribe(1L, host.token).blockingFirst()
        val list = host.show(MyFeedTabFragment()).binding.recyclerView
        fun strip() = list.allViews.filterIsInstance<FeedChannelsCarousel>().firstOrNull()
        // Scrolls and settles only while no FeedChannelsCarousel is attached, for at most 20
        // rounds; the next line's !! fails the test if it never appears.
        repeat(20) { if (strip() == null) { list.scrollToPosition(0); host.settle() } }
        val strip = strip()!!
        // dpToPx converts 12dp at the test device's density, and the padding is compared in those
        // pixels.
        val side = strip.context.dpToPx(12f)
        assertEquals(side to side, strip.paddingLeft to strip.paddingRight)
    }
}
