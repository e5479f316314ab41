/*
 * Exercises release 1's page and the screens reached from it under Robolectric as a signed-in
 * user, either by clicking bound views or by calling presenters and listeners directly. Results
 * are checked in presenter state, in the text and visibility of views, or on the server through a
 * separate Retrofit client built on the host's base URL. Every user step is followed by idle() so
 * queued work settles. openedBy ties a tap to whichever fragment FragNavController shows next.
 * Each test gets a fresh signed-in host from setUp, which tearDown stops.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.lanvolix.anixartd.ui.model.main.collections.ExtraReleaseCollectionModel
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyViewHolder
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.network.api.AchievementApi
import com.lanvolix.anixartd.network.api.ProfileListApi
import com.lanvolix.anixartd.network.api.ReleaseApi
import com.lanvolix.anixartd.network.api.ReleaseCommentApi
import com.lanvolix.anixartd.network.api.ReleaseVideoAppealApi
import com.lanvolix.anixartd.network.api.ReleaseVideoFavoriteApi
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.bottom.ReleaseMoreBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseUnvotedFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.vote.ProfileReleaseVoteFragment
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.category.ReleaseVideoCategoryFragment
import com.lanvolix.anixartd.ui.dialog.RatingConfirmationDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment
import com.lanvolix.anixartd.ui.fragment.main.report.ReportFragment
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment
import com.lanvolix.anixartd.ui.model.main.episodes.SourceModel
import com.lanvolix.anixartd.ui.model.main.episodes.TypeModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import unnamed.ReleaseActionHandler2

/** The release page and the screens it opens, as alice, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReleaseJobsTest {
    private lateinit var host: SignedInHost
    private val activity get() = host.activity
    /**
     * The client is lazy because the base URL is known only after setUp has created the host.
     */
    private val api by lazy {
        Retrofit.Builder().baseUrl(host.server.baseUrl())
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
    private val token get() = host.token

    @Before
    fun setUp() {
        host = SignedInHost("alice", "alice-pass")
    }

    @After
    fun tearDown() = host.stop()

    private fun idle() = host.idle()

    private fun <T : Fragment> open(fragment: T): T = host.show(fragment)

    /**
     * Reads release 1 fresh from the server on each call, so assertions see the stored vote, list
     * and favourite rather than the page's own copy.
     */
    private fun release() = api.create(ReleaseApi::class.java).release(1, true, token).blockingFirst().release!!

    private fun releasePage() = open(ReleaseFragment.newInstance(1L))

    @Test
    fun opensReleaseWithItsDetails() {
        val page = releasePage()
        assertEquals("Sky Harbor", page.binding.title.text.toString())
        assertTrue(page.presenter.state.links.isNotEmpty())
    }

    /** A released title for all ages shows none of the parts that the page shows only in their case. */
    @Test
    fun anOrdinaryReleaseShowsNoPartOfAnotherCase() {
        val page = releasePage()
        with(page.binding) {
            // None of these views may be shown for release 1: adult warning, unavailable,
            // announcement, lite version, note, info error, long-comment warning, existing vote,
            // error and full-screen progress.
            listOf(adultWarning.root, unavailable.root, announcementLayout, info.liteVersionInfoLayout, info.noteLayout,
                info.errorLayoutInfo, comments.textLengthWarning, rating.votedLayout, error.root, progressBarFull)
                .forEach { assertFalse(it.isShown) }
            // With no vote yet, the no-vote layout and its stars take the place of the voted
            // layout.
            assertTrue(rating.noVotedLayout.isShown && rating.star1.isShown)
        }
    }

    @Test
    fun ratesAndRemovesTheRating() {
        val page = releasePage()
        // Tapping a star only opens the confirmation dialog. The vote is stored once submitResult
        // runs on it, which makes the server read 4.
        page.binding.rating.star4.performClick()
        idle()
        (page.childFragmentManager.findFragmentByTag("RATING_CONFIRMATION") as RatingConfirmationDialogFragment).submitResult()
        idle()
        assertEquals(4, release().myVote)
        // ReleaseActionHandler2 is invoked on the delete button with 16 passed as is, and the
        // stored vote returns to 0.
        ReleaseActionHandler2(page, 16).invoke(page.binding.rating.deleteVoteButton)
        idle()
        assertEquals(0, release().myVote)
    }

    /**
     * Takes the newest dialog Robolectric has recorded, which is the list chooser just opened by
     * the tap.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun putsInEachListAndTakesOut() {
        val page = releasePage()
        // Rows 0 to 4 are picked in turn, and the stored status is the row index plus one: row 0
        // gives 1, row 4 gives 5. The negative button then clears it to 0.
        for (which in 0 until 5) {
            page.binding.panel.addToListLayout.performClick()
            latestDialog().listView.performItemClick(null, which, which.toLong())
            idle()
            assertEquals(which + 1, release().profileListStatus)
        }
        page.binding.panel.addToListLayout.performClick()
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(0, release().profileListStatus)
    }

    @Test
    fun favouriteOffAndOn() {
        val page = releasePage()
        // The seeded value is read first so the test holds whichever way the data starts: one tap
        // must flip it and a second tap flip it back.
        val seeded = release().isFavorite
        page.binding.panel.addToFavLayout.performClick()
        idle()
        assertEquals(!seeded, release().isFavorite)
        page.binding.panel.addToFavLayout.performClick()
        idle()
        assertEquals(seeded, release().isFavorite)
    }

    @Test
    fun choosesDubsToBeToldAbout() {
        val page = releasePage()
        page.presenter.editTypeNotifications(listOf(1L))
        idle()
        // Choosing dub 1 for notifications leaves exactly {1} as the selected ids.
        assertEquals(setOf(1L), page.presenter.state.selectedIds)
    }

    /** Taps a view of the release page and gives the screen it opened. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> openedBy(view: View): T {
        // The tap runs the click listener, and idle() lets navigation settle before the current
        // fragment is read. The cast to T is unchecked, so a wrong screen fails only where the
        // caller uses the result as its expected type.
        view.performClick()
        idle()
        return activity.fragNavController.currentFragment as T
    }

    @Test
    fun showsTheFranchise() {
        val related = openedBy<RelatedFragment>(releasePage().binding.related.showAllButton)
        assertEquals(2, related.presenter.state.items.size)
    }

    @Test
    fun showsTheCollectionsHoldingTheRelease() {
        val collections = openedBy<ReleaseCollectionsFragment>(releasePage().binding.collections.showAllLayout)
        assertEquals(1, collections.presenter.state.collections.size)
    }

    @Test
    fun showsTheReleaseBadgesAndSetsAnEarnedOneAsTheProfileBadge() {
        // The achievement is claimed first so that badge 2 counts as earned and can be chosen as
        // the profile badge.
        api.create(AchievementApi::class.java).claim("SKY-FINALE", token).blockingFirst()
        val badges = openedBy<ReleaseBadgesFragment>(releasePage().binding.badges.badgesShowAllLayout)
        assertEquals(listOf(2L), badges.presenter.state.badges.map { it.id })
        val list = badges.binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.getChildViewHolder(it) as EpoxyViewHolder).model is ProfileBadgeModel }.performClick()
        idle()
        (badges.childFragmentManager.findFragmentByTag("PROFILE_BADGE_DETAILS") as ProfileBadgeDetailsBottomFragment).binding.btnSelect.performClick()
        idle()
        // Choosing the badge in its details sheet is expected to leave 2 as profileId in the
        // presenter's state.
        assertEquals(2L, badges.presenter.state.profileId)
    }

    /** Watch is seen and tapped by its word, as a user would: the word's entry has a size and opens where to watch. */
    @Test
    fun showsWhereToWatch() {
        val page = releasePage()
        // findViewsWithText matches any view whose text contains the word, ignoring case. The
        // single shown TextView whose text is exactly Watch is then taken.
        val found = ArrayList<View>().also { page.requireView().findViewsWithText(it, "Watch", View.FIND_VIEWS_WITH_TEXT) }
        var entry = found.single { it.isShown && (it as android.widget.TextView).text.toString() == "Watch" }
        // Climbs to the nearest clickable ancestor, which is the view a tap would hit. It must be
        // binding.watch and must have a real laid-out size.
        while (!entry.isClickable) entry = entry.parent as View
        assertTrue(entry === page.binding.watch && entry.width > 0 && entry.height > 0)
        val platforms = openedBy<ReleaseStreamingPlatformFragment>(entry)
        assertEquals(2, platforms.presenter.state.platforms.size)
    }

    @Test
    fun showsVideosByCategoryAndFavouritesOne() {
        val videos = openedBy<ReleaseVideosFragment>(releasePage().binding.videoBanners.showAllButton)
        // Videos of every category are gathered into one list, read before the favourite is added.
        val all = videos.presenter.state.items.flatMap { it.videos }
        assertTrue(all.isNotEmpty())
        val list = videos.binding.recyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.getChildViewHolder(it) as EpoxyViewHolder).model is VideoListItemModel }
        // The long press opens the video's dialog. After its add-to-favourite entry is clicked,
        // exactly one of the videos read before the tap reports isFavorite.
        row.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.release_video_add_to_favorite).performClick()
        idle()
        assertEquals(1, all.count { it.isFavorite })
        // The first view with id btn in the list opens a category's screen, which should hold a
        // single category.
        list.findViewById<View>(R.id.btn).performClick()
        idle()
        val category = activity.fragNavController.currentFragment as ReleaseVideoCategoryFragment
        assertEquals(1, category.presenter.state.categories.size)
    }

    @Test
    fun proposesAVideo() {
        val page = openedBy<ReleaseVideoAppealFragment>(releasePage().binding.videoBanners.appealText)
        // Release 1, 0, a title and a link are passed as is. Afterwards the server must hold one
        // appeal for this user.
        page.presenter.appeal(1, 0, "Ending song", "https://video.invalid/sky-ending")
        idle()
        assertEquals(1, api.create(ReleaseVideoAppealApi::class.java).appeals(token).blockingFirst().content.size)
    }

    @Test
    fun showsTheEpisodeUpdates() {
        val updates = openedBy<EpisodesUpdatesFragment>(releasePage().binding.lastEpisodeUpdateInfo)
        // Seven episode updates are expected for release 1.
        assertEquals(7, updates.presenter.state.episodes.size)
    }

    @Test
    fun sendsACommentFromTheReleasePage() {
        val page = releasePage()
        // The false flag is passed as is, and success is checked by finding the message among
        // release 1's comments on the server.
        page.presenter.sendComment(1, false, "The harbour scenes are lovely")
        idle()
        val comments = api.create(ReleaseCommentApi::class.java).comments(1, 0, 0, token).blockingFirst().content
        assertTrue(comments.any { it.message == "The harbour scenes are lovely" })
    }

    @Test
    fun reportsTheReleaseFromTheMoreSheet() {
        val page = releasePage()
        page.binding.more.performClick()
        idle()
        // The more sheet is a child fragment, found by its tag once idle() has let it attach.
        val sheet = page.childFragmentManager.findFragmentByTag("RELEASE_MORE") as ReleaseMoreBottomFragment
        val report = openedBy<ReportFragment>(sheet.binding.report)
        assertTrue(report.reasons.isNotEmpty())
        assertEquals("Sky Harbor", report.binding.targetEntityName.text.toString())
        // The report is sent with the first reason the screen loaded, and isSent in state turns
        // true after the server replies.
        report.presenter.send(ReportFragment.TYPE_RELEASE, 1, report.reasons.first().id, "Broken page")
        idle()
        assertTrue(report.presenter.state.isSent)
    }

    @Test
    fun showsStudioSourceScheduleAndCountsFromTheReply() {
        val page = releasePage()
        val texts = with(page.binding) {
            listOf(info.studioText, info.sourceText, info.scheduleText, stats.completedCount, stats.watchingCount,
                panel.status, badges.badgesCount, collections.count).map { it.text.toString() }
        }
        // Every text comes from the server's reply for release 1. For example, the list status
        // reads Completed, and the counts show 1 completed and 0 watching.
        assertEquals(listOf("Studio Kite", "Manga", "Spring 2023", "1", "0", "Completed", "1", "1"), texts)
    }

    @Test
    fun listLabelFollowsTheChosenList() {
        val page = releasePage()
        page.binding.panel.addToListLayout.performClick()
        // Row 3 gives list status 4, as in the list test above, and its label is On hold.
        latestDialog().listView.performItemClick(null, 3, 3L)
        idle()
        assertEquals("On hold", page.binding.panel.status.text.toString())
    }

    /** The texts shown in a view, such as one of the page's lists. */
    private fun textsOf(list: View): List<String> {
        // Walks the view tree depth first and collects each TextView's text, so a row's words can
        // be matched without knowing its layout. Views of any other kind add nothing.
        fun texts(v: View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    @Test
    fun drawsItsCommentsRelatedScreenshotsAndVideoBanners() {
        val page = releasePage()
        with(page.binding) {
            assertTrue(textsOf(comments.commentsRecyclerView).contains("The finale was wonderful."))
            assertTrue(textsOf(related.relatedRecycler).contains("Sky Harbor: Return"))
            assertTrue(textsOf(videoBanners.bannersRecycler).contains("Trailers"))
            // Screenshots carry no text, so only the number of attached rows is checked.
            assertTrue(screenshots.screenshotsRecycler.childCount > 0)
        }
    }

    @Test
    fun aCommentSentFromTheBoxShowsAndTheBoxEmpties() {
        val page = releasePage()
        page.binding.comments.commentEditText.setText("Lovely harbour views")
        page.binding.comments.send.performClick()
        idle()
        // After idle() the box is empty and the sent text appears among the comment list's texts.
        assertEquals("", page.binding.comments.commentEditText.text.toString())
        assertTrue(textsOf(page.binding.comments.commentsRecyclerView).contains("Lovely harbour views"))
    }

    @Test
    fun offersToProposeAVideoForAReleaseWithoutVideos() {
        // Release 3 has no videos, so the page shows the appeal text, and tapping it opens the
        // appeal screen.
        val page = open(ReleaseFragment.newInstance(3L))
        assertTrue(page.binding.videoBanners.appealText.isShown)
        openedBy<ReleaseVideoAppealFragment>(page.binding.videoBanners.appealText)
    }

    @Test
    fun aLikeOnAPopularCommentIsCountedAsALike() {
        val page = releasePage()
        // The like is checked on the server: comment 1's vote count is read before and after, and
        // exactly one more is expected.
        val before = api.create(ReleaseCommentApi::class.java).comment(1, token).blockingFirst().comment!!.voteCount
        val list = page.binding.comments.commentsRecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "The finale was wonderful." in textsOf(it) }
            .findViewById<View>(R.id.votePlus).performClick()
        idle()
        assertEquals(before + 1, api.create(ReleaseCommentApi::class.java).comment(1, token).blockingFirst().comment!!.voteCount)
    }

    @Test
    fun keepsItsDetailsAfterAnEpisodeWasPlayed() {
        val page = releasePage()
        val platforms = openedBy<ReleaseStreamingPlatformFragment>(page.binding.watch)
        // Choosing the third-party platform asks for confirmation, and the dialog's positive
        // button leads to the episodes screen.
        platforms.onThirdPartyStreamingPlatform()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val episodes = activity.fragNavController.currentFragment as EpisodesFragment
        val type = episodes.presenter.uiController.adapter.copyOfModels.filterIsInstance<TypeModel>().first()
        type.listener!!.onTypeClicked(type)
        idle()
        val source = episodes.presenter.uiController.adapter.copyOfModels.filterIsInstance<SourceModel>().first()
        source.listener!!.onSourceClicked(source)
        idle()
        episodes.presenter.launchEpisode(episodes.presenter.state.episodes.first(), 2)
        idle()
        // Two back presses pop past the episodes and platforms screens to the release page, whose
        // details must still be drawn afterwards.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        with(page.binding) {
            assertEquals(listOf("1", "adventure, drama", "Studio Kite"),
                listOf(stats.completedCount, info.genresText, info.studioText).map { it.text.toString() })
            assertTrue(textsOf(related.relatedRecycler).contains("Sky Harbor: Return") && related.relatedContainer.isShown)
        }
    }

    @Test
    fun aRelatedReleaseOpensItself() {
        val list = releasePage().binding.related.relatedRecycler
        // The first related row stands for release 2, and tapping it opens that release's page.
        val opened = openedBy<ReleaseFragment>(list.getChildAt(0))
        assertEquals(2L, opened.presenter.state.release!!.id)
    }

    /** A release rated from the unrated list shows its vote's time under Ratings, not 1970. */
    @Test
    fun aReleaseRatedFromTheUnratedListShowsItsVoteTime() {
        // Opens profile 1's votes, then the unrated list. After rating there and going back, the
        // vote time must be shown and must not read 1970, the year a zero timestamp would show.
        open(ProfileFragment.newInstance(1)).onVotesShowAll()
        idle()
        val votes = activity.fragNavController.currentFragment as ProfileReleaseVoteFragment
        votes.presenter.listener.onReleaseUnvotedClick()
        idle()
        val unvoted = activity.fragNavController.currentFragment as ProfileReleaseUnvotedFragment
        unvoted.presenter.listener.onRatingChanged(4, unvoted.presenter.state.releases.first().id)
        idle()
        unvoted.binding.backButton.performClick()
        idle()
        val list = votes.binding.recyclerView
        // Takes the first attached row that has a vote-time view.
        val shown = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<TextView>(R.id.tv_voted_at) }.text.toString()
        assertTrue(shown, shown.isNotEmpty() && "1970" !in shown)
    }

    /** The own profile follows a release's list change (its counts) and a video unfavourited from its sheet. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the profile's counts are on screen
    fun theOwnProfileFollowsAListChangeAndAnUnfavouritedVideo() {
        // Video 1 is made a favourite on the server first, so the profile starts out with that one
        // favourite video.
        api.create(ReleaseVideoFavoriteApi::class.java).add(1, token).blockingFirst()
        activity.findViewById<View>(R.id.tab_profile).performClick()
        idle()
        val profile = activity.fragNavController.currentFragment as ProfileFragment
        fun counts() = listOf(R.id.completedCount, R.id.holdOnCount).map { profile.requireView().findViewById<TextView>(it).text.toString() }
        // The profile starts with one completed release and none on hold.
        assertEquals(listOf("1", "0"), counts())
        val page = releasePage()
        page.binding.panel.addToListLayout.performClick()
        latestDialog().listView.performItemClick(null, 3, 3L)
        idle()
        page.binding.back.performClick()
        idle()
        // Moving release 1 from Completed to On hold shifts one count, so [1, 0] becomes [0, 1]
        // once the profile is shown again.
        assertEquals(listOf("0", "1"), counts())
        assertEquals(listOf(1L), profile.presenter.state.releaseVideos.map { it.id })
        val list = openedBy<ReleaseVideosFragment>(releasePage().binding.videoBanners.showAllButton).binding.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (list.getChildViewHolder(it) as EpoxyViewHolder).model.id() == 1L }.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.release_video_remove_from_favorite).performClick()
        idle()
        assertTrue(profile.presenter.state.releaseVideos.isEmpty())
    }

    /** Two releases rated from Unvoted raise the Ratings header's total on return. */
    @Test
    fun theRatingsTotalFollowsRatingsGivenFromTheUnratedList() {
        // Setup: release 1 gets a vote, and releases 3 and 4 are added to list 3 so the unrated
        // list has entries. The total therefore starts at 1.
        api.create(ReleaseApi::class.java).vote(1, 4, token).blockingFirst()
        listOf(3L, 4L).forEach { api.create(ProfileListApi::class.java).add(3, it, token).blockingFirst() }
        open(ProfileFragment.newInstance(1)).onVotesShowAll()
        idle()
        val votes = activity.fragNavController.currentFragment as ProfileReleaseVoteFragment
        fun total() = votes.binding.recyclerView.findViewById<TextView>(R.id.count).text.toString()
        assertEquals("Total: 1", total())
        votes.presenter.listener.onReleaseUnvotedClick()
        idle()
        val unvoted = activity.fragNavController.currentFragment as ProfileReleaseUnvotedFragment
        // Rates the first two unrated releases with 5, idling after each, so the total grows from
        // 1 to 3.
        unvoted.presenter.state.releases.take(2).map { it.id }.forEach { unvoted.presenter.listener.onRatingChanged(5, it); idle() }
        unvoted.binding.backButton.performClick()
        idle()
        assertEquals("Total: 3", total())
    }

    /** The rating dialog's Submit comment votes and posts the comment with its spoiler flag; "ok" is too short. */
    @Test
    fun submitCommentVotesAndPostsTheCommentWithItsSpoilerFlag() {
        val page = releasePage()
        page.binding.rating.star4.performClick()
        idle()
        val dialog = page.childFragmentManager.findFragmentByTag("RATING_CONFIRMATION") as RatingConfirmationDialogFragment
        // Submitting the rating moves the dialog to its comment step, where the stars are hidden
        // and the comment box is shown.
        dialog.binding.submitRatingButton.performClick()
        idle()
        assertFalse(dialog.binding.star4.isShown)
        assertTrue(dialog.binding.commentEditText.isShown)
        // "ok" is rejected with the too-short error and no vote is stored. A longer text with the
        // spoiler box checked then stores vote 4 and posts the comment as a spoiler.
        dialog.binding.commentEditText.setText("ok")
        dialog.binding.submitCommentButton.performClick()
        idle()
        assertEquals(activity.getString(R.string.comment_is_too_short), dialog.binding.commentTextLayout.error.toString())
        assertEquals(0, release().myVote)
        dialog.binding.commentEditText.setText("A calm and lovely ending")
        dialog.binding.spoilerCheckBox.isChecked = true
        dialog.binding.submitCommentButton.performClick()
        idle()
        assertEquals(4, release().myVote)
        val comments = api.create(ReleaseCommentApi::class.java).comments(1, 0, 0, token).blockingFirst().content
        assertTrue(comments.single { it.message == "A calm and lovely ending" }.isSpoiler)
    }

    /** The bar under the release's grade (4.63) is five stars wide, four and a half of them filled. */
    @Test
    fun theBarUnderTheGradeShowsItAsStarsOfFive() {
        val bar = releasePage().binding.rating.ratingBar
        // The bar must be laid out with a width of at least 1 that stays below its parent's width.
        assertTrue(bar.width in 1 until (bar.parent as View).width)
        // The grade 4.63 is shown on the bar as 4.5 stars.
        assertEquals(4.5f, bar.rating)
    }

    /** "Popular first" picked in the collections' sort menu reloads them in that sort, which the redrawn header keeps. */
    @Test
    fun theCollectionsSortPickedReloadsThem() {
        val collections = openedBy<ReleaseCollectionsFragment>(releasePage().binding.collections.showAllLayout)
        collections.binding.recyclerView.findViewById<View>(R.id.spinner).performClick()
        idle()
        // The sort popup is not inside the fragment's view tree. The test therefore reads the
        // platform's WindowManagerGlobal by reflection and takes the last added window root as the
        // popup.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val popup = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View
        // Searches the popup depth first for its single ListView.
        fun rows(v: View): List<View> = if (v is android.widget.ListView) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        // Row 0 is Popular first, and performItemClick runs the list's item-click listener for it.
        rows(popup).single().let { (it as android.widget.ListView).performItemClick(it.getChildAt(0), 0, 0) }
        idle()
        // After the reload, the one collections header model holds the picked sort as flagValue 1.
        assertEquals(1, collections.presenter.controller.adapter.copyOfModels.filterIsInstance<ExtraReleaseCollectionModel>().single().flagValue)
    }
}
