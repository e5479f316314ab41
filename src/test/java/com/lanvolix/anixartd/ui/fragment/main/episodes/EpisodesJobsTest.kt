/*
 * Drives the episodes screen of release 1 under Robolectric through its presenter and its list
 * models' listeners. Each test checks the result in one of three places: the presenter's state,
 * the activities or dialogs it starts, or the server itself, read back through a separate Retrofit
 * client. setUp signs in, loads the release over that client and passes it to
 * EpisodesFragment.newInstance. Most tests then call openEpisodes to pick dub 1 and its first
 * source before acting. Every asynchronous step is followed by idle() so the host settles queued
 * work before the next read.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.api.EpisodeApi
import com.lanvolix.anixartd.network.api.ReleaseApi
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.parser.okru.OKParser
import com.lanvolix.anixartd.ui.activity.kodik.KodikAdActivity
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity
import com.lanvolix.anixartd.ui.activity.webplayer.WebPlayerActivity
import com.lanvolix.anixartd.ui.dialog.ChoosePlayerDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.model.main.episodes.EpisodeTypeWithChannelModel
import com.lanvolix.anixartd.ui.model.main.episodes.SourceModel
import com.lanvolix.anixartd.ui.model.main.episodes.TypeModel
import java.io.File
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/** The episodes of release 1 (dub 1, source 11, three episodes) as alice, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EpisodesJobsTest {
    private lateinit var host: SignedInHost
    private lateinit var screen: EpisodesFragment
    /**
     * These getters read host on each access, because host is lateinit and only assigned in setUp.
     */
    private val activity get() = host.activity
    private val token get() = host.token
    /**
     * The client is built lazily because the server's base URL exists only once setUp has created
     * the host. The Jackson converter and RxJava2 adapter let each API interface return an
     * observable that the tests read with blockingFirst.
     */
    private val api by lazy {
        Retrofit.Builder().baseUrl(host.server.baseUrl())
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    @Before
    fun setUp() {
        host = SignedInHost("alice", "alice-pass")
        // The release is fetched first because newInstance takes the release object along with its
        // id. The !! fails setup at once if the reply holds no release.
        val release = api.create(ReleaseApi::class.java).release(1, true, token).blockingFirst().release!!
        screen = host.show(EpisodesFragment.newInstance(1, release))
    }

    @After
    fun tearDown() = host.stop()

    private fun idle() = host.idle()

    /**
     * Each call takes a fresh copy of the Epoxy adapter's models, so it has to be called again
     * after every idle() to see redrawn rows.
     */
    private fun models() = screen.presenter.uiController.adapter.copyOfModels

    /** Dub 1, then its first source: the list shows that source's episodes. */
    private fun openEpisodes() {
        // Clicks go through the models' own listeners rather than through views, so the rows need
        // not be laid out or on screen.
        val type = models().filterIsInstance<TypeModel>().first { it.itemId == 1L }
        type.listener!!.onTypeClicked(type)
        idle()
        // The source row is looked up only after idle(), once the work triggered by the type click
        // has run and the list has been rebuilt.
        val source = models().filterIsInstance<SourceModel>().first()
        source.listener!!.onSourceClicked(source)
        idle()
    }

    /**
     * Asks the server for the episodes of release 1, dub 1 and source 11, with the last number
     * passed as is. It returns the watched positions sorted, so they can be compared with ordered
     * lists such as [1, 2, 3].
     */
    private fun watched() = api.create(EpisodeApi::class.java).episodes(1, 1, 11, 1, token).blockingFirst()
        .episodes.filter { it.isWatched }.map { it.position }.sorted()

    @Test
    fun choosesDubSourceAndEpisode() {
        // Two dubs are expected before any choice is made, and three episodes once dub 1's first
        // source is opened.
        assertEquals(2, screen.presenter.state.types.size)
        openEpisodes()
        assertEquals(3, screen.presenter.state.episodes.size)
    }

    @Test
    fun marksWatchedAndUnwatched() {
        openEpisodes()
        // After each step the server is read back: marking episode 2 gives [2], marking the whole
        // source gives [1, 2, 3], and unmarking the source gives an empty list.
        screen.presenter.setEpisodeWatched(2, true)
        idle()
        assertEquals(listOf(2), watched())
        screen.presenter.setWatchedForSource(true)
        idle()
        assertEquals(listOf(1, 2, 3), watched())
        screen.presenter.setWatchedForSource(false)
        idle()
        assertTrue(watched().isEmpty())
    }

    @Test
    fun playsInTheBuiltInPlayerAndRecordsHistory() {
        openEpisodes()
        val episode = screen.presenter.state.episodes.first()
        // The second argument picks the player. As these tests show, 2 starts SwiftPlayerActivity
        // directly, 1 starts the web player and 0 shows the chooser dialog.
        screen.presenter.launchEpisode(episode, 2)
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SwiftPlayerActivity::class.java.name, started.component!!.className)
        // Launching also stores the episode as the release's last viewed one in the presenter's
        // state.
        assertEquals(episode.position, screen.presenter.state.release.lastViewEpisode!!.position)
    }

    @Test
    fun thePlayerResumesWhereItWasStopped() {
        openEpisodes()
        screen.presenter.launchEpisode(screen.presenter.state.episodes.first(), 2)
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        // A player built from the launch intent starts at 0. After savePlaybackPosition, a second
        // player built from the same intent reads back the second argument, 60 000, as its
        // resumePosition.
        val player = Robolectric.buildActivity(SwiftPlayerActivity::class.java, intent).setup().get()
        assertEquals(0L, player.resumePosition)
        player.presenter.savePlaybackPosition(1_440_000, 60_000)
        assertEquals(60_000L, Robolectric.buildActivity(SwiftPlayerActivity::class.java, intent).setup().get().resumePosition)
    }

    @Test
    fun thePlayersPreviousAndNextStepThroughTheEpisodesInOrder() {
        openEpisodes()
        // Starting at position 2 lets one previous reach 1, then two nexts reach 3 (2 -> 1 -> 2 ->
        // 3). This shows the player steps through the source's episodes by position.
        screen.presenter.launchEpisode(screen.presenter.state.episodes.first { it.position == 2 }, 2)
        idle()
        val player = Robolectric.buildActivity(SwiftPlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        player.presenter.previousEpisode()
        assertEquals(1, player.presenter.state.currentEpisode!!.position)
        player.presenter.nextEpisode()
        player.presenter.nextEpisode()
        assertEquals(3, player.presenter.state.currentEpisode!!.position)
    }

    @Test
    fun asksWhichPlayerThenOpensTheChosenOne() {
        openEpisodes()
        val episode = screen.presenter.state.episodes.first()
        screen.presenter.launchEpisode(episode, 0)
        idle()
        assertTrue(screen.childFragmentManager.findFragmentByTag("CHOOSE_PLAYER") is ChoosePlayerDialogFragment)
        // Stands in for the dialog's continue button by handing the fragment its result intent
        // directly. The intent holds the episode and selected player 2, and is passed under the
        // dialog's tag and button key, so the built-in player is started.
        screen.handleIntent(Intent().putExtra("EPISODE_VALUE", episode).putExtra("SELECTED_PLAYER_VALUE", 2), "CHOOSE_PLAYER", "CHOOSE_PLAYER_CONTINUE_BUTTON")
        idle()
        assertEquals(SwiftPlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWebPlayerLoadsTheEpisodesPage() {
        openEpisodes()
        val episode = screen.presenter.state.episodes.first()
        screen.presenter.launchEpisode(episode, 1)
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        val player = Robolectric.buildActivity(WebPlayerActivity::class.java, intent).setup().get()
        // The web player has to load the server's video page for the episode's id. For example, an
        // episode with id 5 loads baseUrl + "video/5".
        assertEquals(host.server.baseUrl() + "video/" + episode.id, shadowOf(player.binding!!.webView).lastLoadedUrl)
    }

    @Test
    fun showsThePartnersAdvertThenPlaysItsEpisode() {
        // Dub 2 and source 13 are picked here instead of calling openEpisodes, because the test
        // needs the source whose launch first starts KodikAdActivity.
        val type = models().filterIsInstance<TypeModel>().first { it.itemId == 2L }
        type.listener!!.onTypeClicked(type)
        idle()
        val source = models().filterIsInstance<SourceModel>().first { it.itemId == 13L }
        source.listener!!.onSourceClicked(source)
        idle()
        screen.presenter.launchEpisode(screen.presenter.state.episodes.first(), 2)
        idle()
        val ad = shadowOf(activity).nextStartedActivity
        assertEquals(KodikAdActivity::class.java.name, ad.component!!.className)
        assertEquals(host.server.baseUrl() + "kodik/ad", ad.getStringExtra("URL_VALUE"))
        // The advert's result is delivered as RESULT_CANCELED, and the built-in player is still
        // started afterwards.
        shadowOf(activity).receiveResult(ad, Activity.RESULT_CANCELED, null)
        idle()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(SwiftPlayerActivity::class.java.name, player.component!!.className)
    }

    @Test
    fun choosesTheParserByHost() {
        // No screen is needed here. Parser.create picks OKParser from the URL's host, while
        // Parser.parse on any other host yields a single quality mapped to the URL itself.
        assertTrue(Parser.create("https://ok.ru/video/1") is OKParser)
        val plain = Parser.parse("https://video.invalid/sky/1").blockingFirst()
        assertEquals("https://video.invalid/sky/1", plain.qualities.values.single())
    }

    @Test
    fun downloadsAnEpisodeWithTheSystemDownloader() {
        openEpisodes()
        // downloadEpisode reads the episode from state, so it is set first, and 1 is passed as is.
        // A non-negative downloadId shows the download request was enqueued.
        screen.presenter.state.downloadEpisode = screen.presenter.state.episodes.first()
        screen.presenter.downloadEpisode(1)
        idle()
        assertTrue(screen.downloadId >= 0)
    }

    @Test
    fun pinsADub() {
        val type = models().filterIsInstance<TypeModel>().first { it.itemId == 1L }
        type.listener!!.onTypeLongClicked(type)
        idle()
        assertTrue(screen.presenter.state.types.first { it.id == 1L }.pinned)
    }

    @Test
    fun subscribesToTheDubsChannel() {
        openEpisodes()
        val header = models().filterIsInstance<EpisodeTypeWithChannelModel>().single()
        // The single header row carries the opened source's channel id. Subscribing through its
        // listener is verified by reading channel 1 back from the server as this user.
        header.listener!!.onChannelSubscribeClick(header.channelId, true)
        idle()
        assertTrue(api.create(ChannelApi::class.java).channel(1, token).blockingFirst().channel!!.isSubscribed)
    }

    @Test
    fun reportsABrokenEpisode() {
        // The listener is taken from a type row before openEpisodes, so the report call does not
        // depend on which rows the list holds once the source is open. 1 is passed as is.
        val listener = models().filterIsInstance<TypeModel>().first().listener!!
        openEpisodes()
        listener.onReportClick(1)
        idle()
        assertTrue(activity.fragNavController.currentFragment is ReportFragment)
    }

    /** Each row of the player chooser shows its own title, the radioTitle attribute that its layout sets. */
    @Test
    fun thePlayerChooserNamesEachPlayer() {
        openEpisodes()
        screen.presenter.launchEpisode(screen.presenter.state.episodes.first(), 0)
        idle()
        // The chooser is found by its tag after idle(), and its binding is read while the dialog
        // is shown.
        val rows = (screen.childFragmentManager.findFragmentByTag("CHOOSE_PLAYER") as ChoosePlayerDialogFragment).binding!!
        // The expected order is the rows' order in the dialog: web player, built-in player, then
        // another app.
        assertEquals(listOf("Web player", "Built-in player", "Another player app"),
            listOf(rows.webPlayerButton, rows.swiftPlayerButton, rows.thirdPartyPlayerButton).map { it.titleView!!.text.toString() })
    }

    /** Another player app is offered behind the chooser's Show more, which goes once tapped. */
    @Test
    fun thePlayerChoosersShowMoreOffersAnotherPlayerApp() {
        openEpisodes()
        screen.presenter.launchEpisode(screen.presenter.state.episodes.first(), 0)
        idle()
        val rows = (screen.childFragmentManager.findFragmentByTag("CHOOSE_PLAYER") as ChoosePlayerDialogFragment).binding!!
        // Before the tap only Show more is visible, giving [true, false]. After the tap Show more
        // is hidden and the third-party row is shown, giving [false, true].
        assertEquals(listOf(true, false), listOf(rows.showMorePlayers.isShown, rows.thirdPartyPlayerButton.isShown))
        rows.showMorePlayers.performClick()
        assertEquals(listOf(false, true), listOf(rows.showMorePlayers.isShown, rows.thirdPartyPlayerButton.isShown))
    }

    /** Each activity of the app that its code starts (the players, the partner's advert, ...) is declared, so it can start. */
    @Test
    fun everyActivityOfTheAppIsDeclared() {
        // The path is relative to the working directory of the test run, so the scan depends on
        // the build writing classes to target/classes.
        val classes = File("target/classes")
        // Class names come from file paths:
        // com/lanvolix/anixartd/ui/activity/swiftplayer/SwiftPlayerActivity.class becomes
        // com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity. Classes are loaded
        // without initialising them, and abstract ones are dropped because they cannot be started.
        val activities = classes.walk().filter { it.name.endsWith("Activity.class") && it.path.contains("com/lanvolix/anixartd/") }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
            .filter { Activity::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }.toList()
        // Both known activities must be found, so an empty or misread directory cannot let the
        // next check pass with nothing to check.
        assertTrue(SwiftPlayerActivity::class.java in activities && KodikAdActivity::class.java in activities)
        assertEquals(emptyList<String>(), activities.filter {
            // getActivityInfo throws for a component the manifest does not declare. Every such
            // class name is collected, so one failure lists all of them.
            runCatching { activity.packageManager.getActivityInfo(ComponentName(activity, it), 0) }.isFailure
        }.map { it.name })
    }
}
