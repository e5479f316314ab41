package com.lanvolix.anixartd.ui.fragment.main.release

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.network.api.AuthApi
import com.lanvolix.anixartd.network.api.ReleaseApi
import com.lanvolix.anixartd.network.api.ReleaseCommentApi
import com.lanvolix.anixartd.network.api.ReleaseVideoAppealApi
import com.lanvolix.anixartd.ui.activity.MainActivity
import com.lanvolix.anixartd.ui.bottom.ReleaseMoreBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protection.strings.decoder.StringDecoder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import stubs.server.StandInServer
import unnamed.ReleaseActionHandler2

/** R1–R16: the release page and the screens it opens, as alice, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReleaseJobsTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    private lateinit var token: String
    private val api by lazy {
        Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    @Before
    fun setUp() {
        server = StandInServer.start(0, null)
        token = api.create(AuthApi::class.java).signIn("alice", "alice-pass").blockingFirst().profileToken!!.token!!
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(StringDecoder.decode(-24135528932918L), server.baseUrl())
            .putString(StringDecoder.decode(-26356027024950L), token).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun <T : Fragment> open(fragment: T): T = fragment.also { activity.showFragment(it); idle() }

    private fun release() = api.create(ReleaseApi::class.java).release(1, true, token).blockingFirst().release!!

    private fun releasePage() = open(ReleaseFragment.newInstance(1))

    @Test
    fun opensReleaseWithItsDetails() {
        val page = releasePage()
        assertEquals("Sky Harbor", page.binding.title.text.toString())
        assertTrue(page.presenter.state.links.isNotEmpty())
    }

    @Test
    fun ratesAndRemovesTheRating() {
        val page = releasePage()
        page.presenter.vote(4)
        idle()
        assertEquals(4, release().myVote)
        ReleaseActionHandler2(page, 16).invoke(page.binding.rating.deleteVoteButton)
        idle()
        assertEquals(0, release().myVote)
    }

    @Test
    fun putsInAListAndTakesOut() {
        val release = release()
        activity.presenter.onListStatus(release, 2)
        idle()
        assertEquals(2, release().profileListStatus)
        activity.presenter.onListStatus(release, 0)
        idle()
        assertEquals(0, release().profileListStatus)
    }

    @Test
    fun favouriteOnAndOff() {
        val page = releasePage()
        page.binding.panel.addToFavLayout.performClick()
        idle()
        assertTrue(release().isFavorite)
        page.binding.panel.addToFavLayout.performClick()
        idle()
        assertFalse(release().isFavorite)
    }

    @Test
    fun choosesDubsToBeToldAbout() {
        val page = releasePage()
        page.presenter.editTypeNotifications(listOf(1L))
        idle()
        assertEquals(setOf(1L), page.presenter.state.selectedIds)
    }

    @Test
    fun showsTheFranchise() {
        val related = open(RelatedFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", 1) } })
        assertEquals(2, related.presenter.state.items.size)
    }

    @Test
    fun showsTheCollectionsHoldingTheRelease() {
        val collections = open(ReleaseCollectionsFragment().apply {
            arguments = Bundle().apply { putSerializable("RELEASE_VALUE", release()) }
        })
        assertEquals(1, collections.presenter.state.collections.size)
    }

    @Test
    fun showsTheReleaseBadges() {
        val badges = open(ReleaseBadgesFragment().apply { arguments = Bundle().apply { putLong("RELEASE_ID_VALUE", 1) } })
        assertEquals(listOf(2L), badges.presenter.state.badges.map { it.id })
    }

    @Test
    fun showsWhereToWatch() {
        val platforms = open(ReleaseStreamingPlatformFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", 1) } })
        assertEquals(2, platforms.presenter.state.platforms.size)
    }

    @Test
    fun showsVideosByCategory() {
        val videos = open(ReleaseVideosFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", 1) } })
        assertTrue(videos.presenter.state.items.isNotEmpty())
        val video = videos.presenter.state.items.first().videos.first()
        activity.presenter.onVideoFavorite(video, true)
        idle()
        assertTrue(video.isFavorite)
    }

    @Test
    fun proposesAVideo() {
        val page = open(ReleaseVideoAppealFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", 1) } })
        page.presenter.appeal(1, 0, "Ending song", "https://video.invalid/sky-ending")
        idle()
        assertEquals(1, api.create(ReleaseVideoAppealApi::class.java).appeals(token).blockingFirst().content.size)
    }

    @Test
    fun showsTheEpisodeUpdates() {
        val updates = open(EpisodesUpdatesFragment().apply { arguments = Bundle().apply { putLong("ID_VALUE", 1) } })
        assertEquals(5, updates.presenter.state.episodes.size)
    }

    @Test
    fun previewsCommentsAndOpensTheMoreSheet() {
        val page = releasePage()
        assertTrue(page.presenter.state.comments.size <= 3)
        page.binding.more.performClick()
        idle()
        assertTrue(page.childFragmentManager.findFragmentByTag("RELEASE_MORE") is ReleaseMoreBottomFragment)
    }

    @Test
    fun sendsACommentFromTheReleasePage() {
        val page = releasePage()
        page.presenter.loadComments(1, false, "The harbour scenes are lovely")
        idle()
        val comments = api.create(ReleaseCommentApi::class.java).comments(1, 0, 0, token).blockingFirst().content
        assertTrue(comments.any { it.message == "The harbour scenes are lovely" })
    }

    @Test
    fun reportsTheRelease() {
        val report = open(ReportFragment.newInstance(ReportFragment.TYPE_RELEASE, release()))
        assertTrue(report.reasons.isNotEmpty())
        report.presenter.send(ReportFragment.TYPE_RELEASE, 1, report.reasons.first().id, "Broken page")
        idle()
        assertTrue(report.presenter.state.isSent)
    }
}
