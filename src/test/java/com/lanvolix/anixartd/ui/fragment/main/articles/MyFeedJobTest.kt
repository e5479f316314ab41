package com.lanvolix.anixartd.ui.fragment.main.articles

import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelJobsHost
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AR3: the my-feed tab lists the articles of the channels the user subscribed to. */
@RunWith(RobolectricTestRunner::class)
class MyFeedJobTest {
    private lateinit var host: ChannelJobsHost

    private fun start() = ChannelJobsHost().also { host = it }

    @After
    fun stop() = host.stop()

    @Test
    fun myFeedShowsSubscribedChannels() { // AR3
        val host = start()
        host.api<ChannelApi>().subscribe(1L, host.token).blockingFirst()
        val tab = host.show(MyFeedTabFragment())
        assertEquals(listOf(1L), tab.presenter.state.articles.map { it.channel.id }.distinct())
    }
}
